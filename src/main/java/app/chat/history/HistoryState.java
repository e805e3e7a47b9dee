/*
 * Immutable value holding a message list, an unread flag and a read value. Its constructors and
 * copy helper take integer masks that decide which fields fall back to defaults or to an existing
 * state. Equality compares all three fields, and toString shortens the list to its first and last
 * element.
 */
package app.chat.history;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import messages.HistoryMessage;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryState {
    public final List<HistoryMessage> messages;
    public final boolean unread;
    public final long read;

    @Override
    public String toString() {
        // A list with more than one message prints only its ends, so three messages a, b and c
        // show as "a"..."c".
        String messagesString = messages.isEmpty() ? "\"empty\"" :
            messages.size() == 1 ? messages.get(0).toString() :
            "\"" + CollectionsKt.first(messages) + "\"...\"" + CollectionsKt.last(messages) + '"';
        return "HistoryState{" +
                "messages=" + messagesString +
                ", unread=" + unread +
                ", read=" + read +
                '}';
    }

    public HistoryState() {
        // Mask 7 sets every default bit, giving an empty list and read 0; unread is always false
        // on this path.
        this(0L, 7);
    }

    // Bits of mask select defaults: 1 for an empty message list, 4 for read = 0.
    public HistoryState(long read, int mask) {
        this((mask & 1) != 0 ? Collections.<HistoryMessage>emptyList() : null, false, (mask & 4) != 0 ? 0L : read);
    }

    public HistoryState(List<HistoryMessage> messages, boolean unread, long read) {
        super();
        this.messages = messages;
        this.unread = unread;
        this.read = read;
    }

    /**
     * Each set mask bit keeps the field from historyState instead of the argument: bit 1 for
     * messages, bit 2 for unread and bit 4 for read. For example, mask 6 takes newMessages but
     * keeps the old unread and read values.
     */
    public static HistoryState copy$default(HistoryState historyState, ArrayList<HistoryMessage> newMessages, boolean unread, long read, int mask) {
        List<HistoryMessage> messages = newMessages;
        if ((mask & 1) != 0) {
            messages = historyState.messages;
        }
        if ((mask & 2) != 0) {
            unread = historyState.unread;
        }

        if ((mask & 4) != 0) {
            read = historyState.read;
        }

        return new HistoryState(messages, unread, read);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryState)) return false;

        HistoryState other = (HistoryState) o;

        if (!Intrinsics.areEqual(messages, other.messages)) return false;

        if (unread != other.unread) return false;

        return read == other.read;
    }

    @Override
    public int hashCode() {
        int h = messages.hashCode();
        h *= 31;
        h += unread ? 1 : 0;
        h *= 31;
        h += (read ^ (read >>> 32));

        return h;
    }

}
