/*
 * Reducer that records an agent's typing report in the repository's shared map and emits a fresh
 * TypingState listing every stored entry. ReportTypingAction installs it as the update's
 * transform.
 */
package app.typing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTypingInfoAction extends Lambda implements Function1 {
    public final long agentId;
    public final String insight;
    public final TypingRepository store;

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((TypingState) p1, "state");
        // put keeps one entry per agent: a repeat report replaces the old one with a new
        // timestamp, which later expiry checks compare against.
        store.typingInfos.put(agentId, new TypingInfo(agentId, System.currentTimeMillis(), insight));
        // The incoming state is ignored; the list is rebuilt from the map in HashMap iteration
        // order, not report order.
        Iterable<Map.Entry> iterable = store.typingInfos.entrySet();
        ArrayList<TypingInfo> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Map.Entry> iterator = iterable.iterator();
        while(iterator.hasNext())
            arrayList.add((TypingInfo)iterator.next().getValue());

        return new TypingState(arrayList);
    }

    public AddTypingInfoAction(TypingRepository store, long agentId, String insight) {
        super(1);
        this.store = store;
        this.agentId = agentId;
        this.insight = insight;
    }
}
