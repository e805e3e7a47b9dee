// Stand-in for androidx.fragment's SpecialEffectsController, whose operation lists are private in the served 1.8.5.
package app.dispatch2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The container's pending and running fragment operations; the task classes apply and drop them.
 */
public class SpecialEffectsController {
    public final ViewGroup container;
    public final List<Operation> pendingOperations = new ArrayList<>();
    public final List<Operation> runningOperations = new ArrayList<>();

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    /**
     * One change of a fragment's view; finalState is 1 removed, 2 visible, 3 gone, 4 invisible.
     */
    public static class Operation {
        public final int finalState;
        public final Fragment fragment;

        public Operation(int finalState, Fragment fragment) {
            this.finalState = finalState;
            this.fragment = fragment;
        }
    }
}
