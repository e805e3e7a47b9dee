// Stands in for the measurement interpreter's argument checks (play-services-measurement).
package app.config;

import java.util.List;

public final class ArgumentChecks {
    /** Throws unless the function got at least min arguments. */
    public static void checkArity(String function, int min, List<?> args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(function + " requires at least " + min + " arguments, got " + args.size());
        }
    }

    /** A number as the whole level it names: the fraction is dropped, NaN is 0. */
    public static int toLogLevel(Double number) {
        return number.isNaN() ? 0 : number.intValue();
    }
}
