package agents;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import kotlin.jvm.internal.Intrinsics;

import databinding.BindingUtils;

import databinding.DataBinderHolder;

import holders.HolderEvent;

import items.AgentState;

import items.ErrorState;

import layouts.AgentBinding;

import layouts.MediaBinding;

import lifecycle.LifecycleOwner;

import mediaui.MediaViewModel;

import viewbase.EntryViewHolder;

import viewbase.ViewModelBase;

/**
 * One class serves two item kinds: kind 0 holds an AgentViewModel and kind 1 a MediaViewModel.
 * bind casts viewModel by kind, so each constructor's kind and view model type must stay in step.
 */
public final class AgentViewHolder extends EntryViewHolder {

    public final int kind;
    public final ViewModelBase viewModel;

    public AgentViewHolder(View view, LifecycleOwner lifecycleOwner, AgentViewModel agentViewModel) {
        super(view, agentViewModel);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = agentViewModel;
        // static reads that initialize the binding classes before binding
        int marker = AgentBinding.INIT_MARKER;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.mapper;
        // The result must be an AgentBinding, matching the id HolderFactory uses for the agent
        // holder.
        AgentBinding agentBinding = (AgentBinding) BindingUtils.bind(2131558455, view, null);
        agentBinding.setHolder(this);
        agentBinding.setViewModel(agentViewModel);
        // Giving the binding a lifecycle owner lets it observe live data for as long as that owner
        // is active.
        agentBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base binding always runs first. Only ErrorState items are then passed to the view model;
     * other states get no extra handling.
     */
    @Override
    public final void bind(HolderEvent holderEvent) {
        switch (this.kind) {
            case 0: {
                super.bind(holderEvent);
                AgentState agentState = (AgentState) holderEvent.getItem();
                if (agentState instanceof ErrorState) {
                    ((AgentViewModel) this.viewModel).handleError(agentState);
                    return;
                }
                return;
            }
            default: {
                super.bind(holderEvent);
                AgentState agentState2 = (AgentState) holderEvent.getItem();
                if (agentState2 instanceof ErrorState) {
                    ((MediaViewModel) this.viewModel).handleError(agentState2);
                    return;
                }
                return;
            }
        }
    }

    public AgentViewHolder(View view, LifecycleOwner lifecycleOwner, MediaViewModel mediaViewModel) {
        super(view, mediaViewModel);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewModel = mediaViewModel;
        // static reads that initialize the binding classes before binding
        int marker = MediaBinding.INIT_MARKER;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.mapper;
        // The result must be a MediaBinding, matching the id HolderFactory gives kind 1.
        MediaBinding mediaBinding = (MediaBinding) BindingUtils.bind(2131558456, view, null);
        mediaBinding.setHolder(this);
        mediaBinding.setViewModel(mediaViewModel);
        mediaBinding.setLifecycleOwner(lifecycleOwner);
    }
}
