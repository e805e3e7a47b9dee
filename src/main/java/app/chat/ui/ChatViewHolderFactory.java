/*
 * Creates chat message view holders. Each holder gets a view model and a Markwon instance from
 * injected providers, along with the lifecycle owner and chat view model that this factory shares
 * with all of them.
 */
package app.chat.ui;

import adapter.ItemViewHolder;
import adapter.ViewHolderFactory;

import android.view.View;

import app.ralvino.chat.ChatViewModel;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

import items.ChatItem;

import io.noties.markwon.Markwon;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolderFactory extends ViewHolderFactory<ChatItem> {

    public final LifecycleOwner lifecycleOwner;
    public final Provider<ItemViewModel> viewModelProvider;
    public final ChatViewModel jivoChatViewModel;
    public final Provider<Markwon> markwonProvider;

    public ChatViewHolderFactory(LifecycleOwner lifecycleOwner, Provider viewModelProvider, ChatViewModel jivoChatViewModel, Provider markwonProvider) {
        // view type 8 and the message view's layout resource id
        super(8, 2131558457);
        Intrinsics.checkNotNullParameter(jivoChatViewModel, "jivoChatViewModel");

        // The same lifecycle owner and chat view model are passed to every holder this factory
        // creates.
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelProvider = viewModelProvider;
        this.jivoChatViewModel = jivoChatViewModel;
        this.markwonProvider = markwonProvider;
    }

    @Override
    public ItemViewHolder<ChatItem> createViewHolder(View view) {
        // Both providers are asked again on every holder creation; a null result from either makes
        // the not-null check throw before any holder is built.
        Object vm = viewModelProvider.get();
        Intrinsics.checkNotNullExpressionValue(vm, "viewModelProvider.get()");
        Object markwon = markwonProvider.get();
        Intrinsics.checkNotNullExpressionValue(markwon, "markwonProvider.get()");

        return new ChatViewHolder(
            view, lifecycleOwner, (ItemViewModel) vm, jivoChatViewModel, (Markwon) markwon
        );
    }

}
