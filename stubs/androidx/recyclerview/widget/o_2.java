// Stands in for recyclerview's DiffUtil internals as R8 left them (package-private there): its list callback, ranges, snakes, diagonals, the diff result and postponed updates, which ChatUpdateDispatcher's inlined diff uses.
package androidx.recyclerview.widget;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class o_2 {

    /** Orders diagonals by their start in the old list. */
    public static final Comparator<c_2> a = (first, second) -> first.a - second.a;

    /** The two lists being compared: old size d(), new size c(), same item b(x, y), same contents a(x, y). */
    public abstract static class b_2 {
        public abstract boolean a(int oldPosition, int newPosition);

        public abstract boolean b(int oldPosition, int newPosition);

        public abstract int c();

        public abstract int d();
    }

    /** A run of matching items: old position a, new position b, length c. */
    public static final class c_2 {
        public final int a;
        public final int b;
        public final int c;

        public c_2(int x, int y, int size) {
            this.a = x;
            this.b = y;
            this.c = size;
        }
    }

    /**
     * The diff result. Each item gets a status word: the low bits say 1 unchanged, 2 changed, 4 moved and
     * changed, 8 moved unchanged (0: removed or inserted); the bits above 4 hold the matching position in the
     * other list.
     */
    public static final class d_2 {
        public final List<c_2> a;
        public final int[] b;
        public final int[] c;
        public final b_2 d;
        public final int e;
        public final int f;

        public d_2(b_2 callback, List<c_2> diagonals, int[] oldStatuses, int[] newStatuses) {
            this.a = diagonals;
            this.b = oldStatuses;
            this.c = newStatuses;
            this.d = callback;
            this.e = callback.d();
            this.f = callback.c();
            java.util.Arrays.fill(oldStatuses, 0);
            java.util.Arrays.fill(newStatuses, 0);
            // the walk over the diagonals starts at (0, 0) and ends at the two list ends
            c_2 first = diagonals.isEmpty() ? null : diagonals.get(0);
            if (first == null || first.a != 0 || first.b != 0) {
                diagonals.add(0, new c_2(0, 0, 0));
            }
            diagonals.add(new c_2(e, f, 0));
            for (c_2 diagonal : diagonals) {
                for (int i = 0; i < diagonal.c; i++) {
                    int x = diagonal.a + i;
                    int y = diagonal.b + i;
                    int flag = callback.a(x, y) ? 1 : 2;
                    oldStatuses[x] = (y << 4) | flag;
                    newStatuses[y] = (x << 4) | flag;
                }
            }
            // a removed item that is the same as an inserted one is a move
            for (int x = 0; x < e; x++) {
                if (oldStatuses[x] != 0) {
                    continue;
                }
                for (int y = 0; y < f; y++) {
                    if (newStatuses[y] == 0 && callback.b(x, y)) {
                        int flag = callback.a(x, y) ? 8 : 4;
                        oldStatuses[x] = (y << 4) | flag;
                        newStatuses[y] = (x << 4) | flag;
                        break;
                    }
                }
            }
        }

        /**
         * Takes out the postponed update of the given position and kind, if any; the ones queued after it
         * shift by the item that has now been placed (one less after a removal, one more after an insert).
         */
        public static e_2 a(ArrayDeque<e_2> postponedUpdates, int position, boolean removal) {
            e_2 found = null;
            Iterator<e_2> it = postponedUpdates.iterator();
            while (it.hasNext()) {
                e_2 update = it.next();
                if (found != null) {
                    update.b += removal ? -1 : 1;
                } else if (update.a == position && update.c == removal) {
                    found = update;
                    it.remove();
                }
            }
            return found;
        }
    }

    /** A move half waiting for its other half: position in its own list a, position counted from the end b, removal c. */
    public static final class e_2 {
        public final int a;
        public int b;
        public final boolean c;

        public e_2(int positionInOwnList, int currentPosition, boolean removal) {
            this.a = positionInOwnList;
            this.b = currentPosition;
            this.c = removal;
        }
    }

    /** A part of both lists still to compare: old a..b, new c..d. */
    public static final class f {
        public int a;
        public int b;
        public int c;
        public int d;

        public f() {
        }

        public f(int oldSize, int newSize) {
            this.b = oldSize;
            this.d = newSize;
        }
    }

    /** A middle run found by the search: start (a, b), end (c, d), e when found searching backwards. */
    public static final class g_2 {
        public int a;
        public int b;
        public int c;
        public int d;
        public boolean e;
    }
}
