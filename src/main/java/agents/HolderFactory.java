package agents;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import holders.Holder;

import holders.HolderFactoryBase;

import hosts.LifecycleHost;

import javax.inject.Provider;

import lifecycle.LifecycleOwner;

import mediaui.MediaViewModel;

public final class HolderFactory extends HolderFactoryBase {

    public final int kind;
    public final LifecycleOwner lifecycleOwner;
    public final Provider viewModelProvider;

    /**
     * Kind 1 pairs 9 with 2131558456, the id the media holder binds; other kinds pair 12 with
     * 2131558455, which the agent holder binds.
     */
    public HolderFactory(LifecycleHost owner, Provider viewModelProvider, int i) {
        super(i != 1 ? 12 : 9, i != 1 ? 2131558455 : 2131558456);
        this.kind = i;
        this.lifecycleOwner = owner;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Kind 0 builds an agent holder and every other kind a media holder. viewModelProvider must
     * yield the matching view model or the cast throws. Each new holder asks the provider again.
     */
    @Override
    public final Holder createHolder(View itemView) {
        switch (this.kind) {
            case 0: {
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                Object obj = this.viewModelProvider.get();
                Intrinsics.checkNotNullExpressionValue(obj, "viewModelProvider.get()");
                return new AgentViewHolder(itemView, lifecycleOwner, (AgentViewModel) obj);
            }
            default: {
                LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
                Object obj2 = this.viewModelProvider.get();
                Intrinsics.checkNotNullExpressionValue(obj2, "viewModelProvider.get()");
                return new AgentViewHolder(itemView, lifecycleOwner2, (MediaViewModel) obj2);
            }
        }
    }
}
