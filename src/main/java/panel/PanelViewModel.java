package panel;

/**
 * The chat's input panel.
 */
public final class PanelViewModel {

    /** Whether the panel is active and whether the chat enables it. */
    public static final class State {
        /**
         * The two flags are independent, and both stay fixed for the life of this State.
         */
        public final boolean active;
        public final boolean enabled;

        public State(boolean active, boolean enabled) {
            this.active = active;
            this.enabled = enabled;
        }
    }
}
