package presence;

import java.util.List;

import kotlin.jvm.functions.Function1;
import progress.ProgressState;

/**
 * Kind 10: an agent is in the chat.
 */
public final class PresenceMapper implements Function1<List<ProgressState>, Boolean> {

    public final int kind;

    public PresenceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(List<ProgressState> agents) {
        // An empty agent list gives false; one or more agents give true.
        return !agents.isEmpty();
    }
}
