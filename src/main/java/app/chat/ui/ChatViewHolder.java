/*
 * View holder that shows a text message through data binding. Each bound adapter item is fed into
 * the holder's own view model, and a long press copies the message text.
 */
package app.chat.ui;

import adapter.ItemEntry;

import android.view.View;

import holders.MessageViewHolder;

import app.chat.binding.BaseBinding;

import app.ralvino.chat.ChatViewModel;

import items.ChatItem;
import items.TextMessage;

import layouts.JvMessageViewBinding;

import io.noties.markwon.Markwon;

import androidx.lifecycle.LifecycleOwner;

import observers.IndexedObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolder extends MessageViewHolder<TextMessage> {

    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final ItemViewModel viewModel;
    public final Markwon markwon;

    public ChatViewHolder(View view, LifecycleOwner lifecycleOwner, ItemViewModel viewModel, ChatViewModel jivoChatViewModel, Markwon markwon) {
        super(view, viewModel);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(jivoChatViewModel, "jivoChatViewModel");

        this.viewModel = viewModel;
        this.markwon = markwon;

        // Binding is wired once per holder; setting the lifecycle owner lets bound LiveData
        // expressions refresh the layout while that owner is active.
        JvMessageViewBinding binding = (JvMessageViewBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.invalidateAll();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(lifecycleOwner);

        viewModel.jivoChatViewModel = jivoChatViewModel;
        view.setOnLongClickListener(new CopyLongClickListener(this));

        // The observer is tied to lifecycleOwner, so LiveData stops delivering to it once that
        // owner is destroyed.
        viewModel.messages.observe(lifecycleOwner, new IndexedObserver(this, 2, binding));
    }

    @Override
    public void bind(ItemEntry<ChatItem> item) {
        // Items that are not a TextMessage leave the view model unchanged, so the holder keeps
        // showing its previous message.
        ChatItem message = item.getItem();
        if (message instanceof TextMessage) {
            viewModel.setItem((TextMessage) message);
        }
    }
}
