package app.config;

import kotlin.Pair;

/**
 * Message ids and delivery ranges are written "timestamp.sequence", two decimal longs; a range
 * names the id of the last delivered message, so both parse alike.
 */
public final class UrlParser {

    public static Pair<Long, Long> parseId(String id) {
        int dot = id.indexOf('.');
        return new Pair<>(Long.parseLong(id.substring(0, dot)), Long.parseLong(id.substring(dot + 1)));
    }

    public static Pair<Long, Long> parseRange(String range) {
        return parseId(range);
    }
}
