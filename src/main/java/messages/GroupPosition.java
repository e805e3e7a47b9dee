package messages;

/**
 * Where a message stands in a run of messages from one sender: alone, first, in between or last.
 */
public abstract class GroupPosition {

    /**
     * Each kind keeps one shared INSTANCE and has no fields, so only its class tells kinds apart.
     */
    public static final class Single extends GroupPosition {
        public static final Single INSTANCE = new Single();
    }

    public static final class First extends GroupPosition {
        public static final First INSTANCE = new First();
    }

    public static final class Middle extends GroupPosition {
        public static final Middle INSTANCE = new Middle();
    }

    public static final class Last extends GroupPosition {
        public static final Last INSTANCE = new Last();
    }
}
