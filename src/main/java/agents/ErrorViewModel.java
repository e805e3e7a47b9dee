package agents;

import kotlin.jvm.internal.Intrinsics;

import items.AgentEntry;

import items.AgentMessage;

import items.EmptyMessage;

public final class ErrorViewModel extends AgentEntry {

    /**
     * This follows the same rule as HolderFactory: type 1 gives 9, anything else gives 12.
     */
    public ErrorViewModel(AgentMessage message, int type) {
        super(type != 1 ? 12 : 9, message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ErrorViewModel() {
        super(4, EmptyMessage.instance);
    }
}
