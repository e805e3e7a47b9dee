package lc;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Patterns the chat applies to message text. imagePattern finds an image link written as
 * ![caption](link): group 1 is the caption, group 2 the link.
 */
public final class Patterns2 {
    /**
     * Non-greedy groups: ![a](b)![c](d) gives two matches, not one.
     */
    public static final Lazy<Pattern> imagePattern = LazyKt.lazy(() -> Pattern.compile("!\\[(.*?)]\\((.*?)\\)"));
}
