package conversion;

import items.EntryItem;
import kotlin.jvm.functions.Function1;

/**
 * Kind 12: a group header's row count.
 */
public final class ConversionFunction implements Function1<EntryItem, Integer> {

    public final int kind;

    public ConversionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(EntryItem item) {
        // The result depends only on the item's count and is boxed on return.
        return item.count;
    }
}
