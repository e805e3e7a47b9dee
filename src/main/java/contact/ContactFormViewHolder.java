/*
 * Binds one contact-form list row to a ContactFormViewModel: the constructor attaches data binding
 * and observers for the model's loading and agent values, and bind hands each ContactFormEntry to
 * the model.
 */
package contact;

import adapter.ItemEntry;
import adapter.ItemViewHolder;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ralvino.chat.ContextStateObserver;

import kotlin.jvm.internal.Intrinsics;

import items.ChatItem;
import items.ContactFormEntry;

import app.chat.binding.FormBaseBinding;

import androidx.lifecycle.LifecycleOwner;

import observers.BindingObserver;

public final class ContactFormViewHolder extends ItemViewHolder<ChatItem> {

    public static final int DEFAULT_VALUE = 0;

    public final ContactFormViewModel viewModel;

    public ContactFormViewHolder(View view, LifecycleOwner lifecycleOwner, ContactFormViewModel viewModel) {
        super(view);

        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

        this.viewModel = viewModel;

        // The view must come from a data-binding layout; setLifecycleOwner lets the binding follow
        // the model's LiveData only while the owner is active.
        final FormBaseBinding binding = (FormBaseBinding) DataBindingUtil.bind(view);

        binding.setItem(viewModel);
        binding.setLifecycleOwner(lifecycleOwner);

        viewModel.loading.observe(lifecycleOwner, new ContextStateObserver(binding, 1, this));
        viewModel.agent.observe(lifecycleOwner, new BindingObserver(binding, 2, this));
    }

    @Override
    public final void bind(ItemEntry<ChatItem> state) {
        final ChatItem value = state.getItem();
        // Items of other ChatItem types are skipped, so the model keeps whatever entry it held
        // before.
        if (value instanceof ContactFormEntry) {
            viewModel.setItem((ContactFormEntry) value);
        }
    }
}
