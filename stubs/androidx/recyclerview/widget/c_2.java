// Stands in for recyclerview's BatchingListUpdateCallback under the member names R8 gave it: a moved, b inserted, c removed, d changed, e dispatch the last batch.
package androidx.recyclerview.widget;

public final class c_2 extends BatchingListUpdateCallback {

    public c_2(ListUpdateCallback callback) {
        super(callback);
    }

    public void a(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    public void b(int position, int count) {
        onInserted(position, count);
    }

    public void c(int position, int count) {
        onRemoved(position, count);
    }

    public void d(int position, int count, Object payload) {
        onChanged(position, count, payload);
    }

    public void e() {
        dispatchLastEvent();
    }
}
