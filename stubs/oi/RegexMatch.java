// Stand-in for kotlin-stdlib's internal kotlin.text.MatcherMatchResult (package-private there).
package oi;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Group 0 is the whole match; a group that did not take part reads as "". */
    public List<String> getGroupValues() {
        return new MatchGroups(matcher);
    }
}
