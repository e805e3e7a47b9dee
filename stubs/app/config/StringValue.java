// Stands in for the measurement interpreter's string value (play-services-measurement).
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringValue implements JsValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public JsValue callMethod(String methodName, Interpreter interpreter, ArrayList args) {
        if ("toString".equals(methodName)) {
            return this;
        }
        throw new IllegalArgumentException("TypeError: " + methodName + " is not a function");
    }

    @Override
    public JsValue deepCopy() {
        return new StringValue(value);
    }

    @Override
    public String toStringValue() {
        return value;
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    /** As JavaScript reads a string as a number: blank is 0, anything else not a number is NaN. */
    @Override
    public Double toNumber() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The indices of the characters, as for-in gives them. */
    @Override
    public Iterator<JsValue> keyIterator() {
        return new Iterator<JsValue>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < value.length();
            }

            @Override
            public JsValue next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return new StringValue(String.valueOf(index++));
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && value.equals(((StringValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
