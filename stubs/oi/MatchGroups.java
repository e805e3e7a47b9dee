// Stand-in for kotlin-stdlib's internal list of a MatcherMatchResult's group values.
package oi;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class MatchGroups extends AbstractList<String> {
    public final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
