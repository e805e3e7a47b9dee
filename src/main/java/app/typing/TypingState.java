/*
 * Immutable snapshot of the agents currently typing, compared and hashed by list contents.
 */
package app.typing;

import app.util.PluginUtils;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TypingState {
    public final List<TypingInfo> agents;

    public TypingState(List<TypingInfo> agents) {
        Intrinsics.checkNotNullParameter(agents, "agents");
        this.agents = agents;
    }

    public TypingState() {
        this(0);
    }

    /**
     * flags is ignored; both this and the no-arg constructor give an empty list, the repository's
     * initial state.
     */
    public TypingState(int flags) {
        this(Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;

        if(!(other instanceof TypingState))
            return false;

        TypingState o = (TypingState) other;
        // List equality is by contents, so a state built from an empty ArrayList equals new
        // TypingState(0).
        if(!Intrinsics.areEqual(agents, o.agents))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return agents.hashCode();
    }

    @Override
    public String toString() {
        return PluginUtils.newStringBuilder("TypingState(agents=").append(agents).append(')').toString();
    }
}
