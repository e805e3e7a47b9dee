// Stand-in for the Kotlin ranges facade part that app.ranges.IntRangesKt extends; none of its members is called.
package app.config;

public class RangeOps {
}
