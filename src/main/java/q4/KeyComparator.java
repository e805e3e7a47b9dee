package q4;

import java.util.Comparator;

/**
 * Orders the history cache by its Long keys, the message timestamps, oldest first.
 */
public final class KeyComparator implements Comparator<Long> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Long first, Long second) {
        // compareTo avoids the overflow that subtracting two long timestamps could give. For
        // example, keys 5 and 3 give a positive result.
        return first.compareTo(second);
    }
}
