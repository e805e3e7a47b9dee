/*
 * Per-item view model that exposes the current text message as LiveData mapped from the item
 * state. It also holds a reference to the chat view model, which the view holder assigns after
 * construction.
 */
package app.chat.ui;

import agents.AgentRepository;

import base.ItemState;

import app.ralvino.chat.ChatViewModel;

import functions.IndexedFunction;

import items.TextMessage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewModel extends ItemState<TextMessage> {

    public ChatViewModel jivoChatViewModel;

    public final LiveData messages = Transformations.map(itemData, new IndexedFunction(15));

    public ItemViewModel(AgentRepository agentRepository) {
        super(agentRepository);
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
    }
}
