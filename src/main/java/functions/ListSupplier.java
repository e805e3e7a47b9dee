package functions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import progress.ProgressState;

/**
 * Kind 8: the names of the chat's agents, in the order the server described them.
 */
public final class ListSupplier implements Function1<List<ProgressState>, List<String>> {

    public final int kind;

    public ListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public List<String> invoke(List<ProgressState> agents) {
        // A new list on each call, one name per agent in the input's order; empty input gives an
        // empty list.
        List<String> names = new ArrayList<>();
        for (ProgressState agent : agents) {
            names.add(agent.name);
        }
        return names;
    }
}
