// Stands in for recyclerview's AdapterListUpdateCallback under the name R8 gave it (the real class is final): passes list updates on to an adapter.
package androidx.recyclerview.widget;

public final class b_2 implements ListUpdateCallback {
    private final AdapterListUpdateCallback adapterCallback;

    public b_2(RecyclerView.Adapter adapter) {
        this.adapterCallback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        adapterCallback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapterCallback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapterCallback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapterCallback.onChanged(position, count, payload);
    }
}
