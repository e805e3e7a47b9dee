package messages;

import androidx.recyclerview.widget.s;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCodes;

import app.config.UrlParser;

import app.util.PluginUtils;

import kotlin.Pair;

public final class HistoryMessage {

    public final String messageId;
    public final String type;
    public final String from;
    public final String data;
    public final MessageStatus status;

    public final long timestamp;
    public final long sequence;

    public HistoryMessage(String id, String type, String from, String data, MessageStatus status) {
        this.messageId = id;
        this.type = type;
        this.from = from;
        this.data = data;
        this.status = status;

        // The id's first part becomes timestamp and its second part becomes sequence; both must be
        // Numbers or the casts throw.
        Pair pair = UrlParser.parseId(id);
        this.timestamp = ((Number) pair.getFirst()).longValue();
        this.sequence = ((Number) pair.getSecond()).longValue();
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal messages hash alike;
        // timestamp and sequence follow from messageId and are left out.
        return this.status.hashCode() + HashCodes.accumulate(this.data, HashCodes.accumulate(this.from, HashCodes.accumulate(this.type, this.messageId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return s.f(PluginUtils.newStringBuilder("HistoryMessage{").append(this.timestamp).append("-\""), this.data, "\"}");
    }

    /**
     * Bit flags in i pick which values come from historyMessage: 1 for id, 2 for type, 8 for data,
     * 16 for status. The sender always comes from historyMessage.
     */
    public static HistoryMessage copy$default(HistoryMessage historyMessage, String str, String str2, String str4, MessageStatus status, int i) {
        if ((i & 1) != 0) {
            str = historyMessage.messageId;
        }
        if ((i & 2) != 0) {
            str2 = historyMessage.type;
        }
        String str3 = historyMessage.from;
        if ((i & 8) != 0) {
            str4 = historyMessage.data;
        }
        if ((i & 16) != 0) {
            status = historyMessage.status;
        }
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "type");
        Intrinsics.checkNotNullParameter(str3, "from");
        Intrinsics.checkNotNullParameter(str4, "data");
        Intrinsics.checkNotNullParameter(status, "status");
        return new HistoryMessage(str, str2, str3, str4, status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryMessage)) {
            return false;
        }
        // Only the five constructor fields are compared, since timestamp and sequence are derived
        // from messageId.
        HistoryMessage messageVar = (HistoryMessage) obj;
        if (!Intrinsics.areEqual(this.messageId, messageVar.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, messageVar.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, messageVar.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, messageVar.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, messageVar.status)) {
            return false;
        }
        return true;
    }
}
