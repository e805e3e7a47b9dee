/*
 * Reducer for removeTyping that deletes one agent's entry from the shared map at once, with no age
 * check, and emits the remaining entries as a new TypingState.
 */
package app.typing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveEntryAction extends Lambda implements Function1 {
    public final long agentId;
    public final TypingRepository store;

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((TypingState) p1, "state");
        // The key is boxed to Long to match the autoboxed key used by put; removing an absent
        // agent changes nothing but still produces a new state.
        store.typingInfos.remove(Long.valueOf(agentId));
        Iterable<Map.Entry> iterable = store.typingInfos.entrySet();
        ArrayList<TypingInfo> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Map.Entry> iterator = iterable.iterator();
        while(iterator.hasNext())
            arrayList.add((TypingInfo)iterator.next().getValue());

        return new TypingState(arrayList);
    }

    public RemoveEntryAction(TypingRepository store, long agentId) {
        super(1);
        this.store = store;
        this.agentId = agentId;
    }
}
