/*
 * Reducer that removes an agent's typing entry once it is older than 4900 ms, then republishes the
 * state from the remaining map entries.
 */
package app.typing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PruneExpiredAction extends Lambda implements Function1 {
    public final long agentId;
    public final TypingRepository store;

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((TypingState) p1, "state");
        TypingInfo info = (TypingInfo) store.typingInfos.get(agentId);
        // only drop the entry when no newer report has refreshed it
        if(info != null) {
            // The 4900 ms limit sits just under the 5000 ms delay: reports at 0 and 3000 give a
            // check at 5000 (age 2000, kept) and one at 8000 (age 5000, removed). A missing entry
            // leaves the map unchanged.
            if(System.currentTimeMillis() - info.timestamp > 4900L)
                store.typingInfos.remove(Long.valueOf(agentId));
        }

        Iterable<Map.Entry> iterable = store.typingInfos.entrySet();
        ArrayList<TypingInfo> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Map.Entry> iterator = iterable.iterator();
        while(iterator.hasNext())
            arrayList.add((TypingInfo)iterator.next().getValue());

        return new TypingState(arrayList);
    }

    public PruneExpiredAction(TypingRepository store, long agentId) {
        super(1);
        this.store = store;
        this.agentId = agentId;
    }
}
