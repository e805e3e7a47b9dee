/*
 * Immutable value for one agent's typing report: agent id, report time in epoch milliseconds as
 * set by AddTypingInfoAction, and a non-null insight string, all three used by equality and
 * hashing.
 */
package app.typing;

import app.util.PluginUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TypingInfo {
    public final long agentId;
    public final long timestamp;
    public final String insight;

    public TypingInfo(long agentId, long timestamp, String insight) {
        Intrinsics.checkNotNullParameter(insight, "insight");
        this.agentId = agentId;
        this.timestamp = timestamp;
        this.insight = insight;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;

        if(!(other instanceof TypingInfo))
            return false;

        TypingInfo o = (TypingInfo) other;
        // Including timestamp means a repeat report from the same agent gives an unequal
        // TypingInfo, so the rebuilt TypingState also differs.
        if(agentId != o.agentId)
            return false;

        if(timestamp != o.timestamp)
            return false;

        if(!Intrinsics.areEqual(insight, o.insight))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        long n = agentId;
        long n2 = timestamp;
        // Each long is folded to int by xoring its halves; agentId 1 and timestamp 0 give (1 * 31
        // + 0) * 31 + insight.hashCode(), that is 961 plus the string hash.
        return ((int) (n ^ n >>> 32) * 31 + (int) (n2 ^ n2 >>> 32)) * 31 + insight.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = PluginUtils.newStringBuilder("TypingInfo(agentId=");
        sb.append(agentId);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", insight=");
        sb.append(insight);
        sb.append(')');
        return sb.toString();
    }
}
