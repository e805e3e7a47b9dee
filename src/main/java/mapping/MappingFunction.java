package mapping;

import items.EntryItem;
import kotlin.jvm.functions.Function1;

/**
 * Kind 12: a group header's title.
 */
public final class MappingFunction implements Function1<EntryItem, String> {

    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(EntryItem item) {
        // The title as stored; may be null, since EntryItem checks nothing.
        return item.title;
    }
}
