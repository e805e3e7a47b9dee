/*
 * A BaseFlag that turns a stored value into a Long. It accepts a Long or a decimal string;
 * anything else is logged and yields null.
 */
package app.config;

import android.util.Log;

public final class LongFlag extends BaseFlag {

  public LongFlag(FlagFactory name, String defaultValue, Long defaultSubValue) {
    super(name, defaultValue, defaultSubValue);
  }

  @Override
  public final Object parseValue(Object value) {
    if (value instanceof Long) {
      return (Long) value;
    }
    if (value instanceof String) {
      try {
        // "42" yields 42L; "1.5", "" or an out-of-range number throws and reaches the log.
        return Long.parseLong((String) value);
      } catch (NumberFormatException e) {
        // null will be returned below
      }
    }
    Log.e("PhenotypeFlag", "Invalid long value for " + fullName(FlagNames.DEFAULT) + ": " + value);
    return null;
  }
}
