package flags;

import common.Strings;

public final class FlagTable {

    /**
     * Length follows Strings.allValues(), which must have at least 44 entries or class
     * initialization fails.
     */
    public static final int[] FLAGS = buildFlags();

    // One slot per constant; only position 43 is marked.
    private static int[] buildFlags() {
        int[] flags = new int[Strings.allValues().length];
        flags[43] = 1;
        return flags;
    }
}
