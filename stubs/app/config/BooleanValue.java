// Stands in for the measurement interpreter's boolean value (play-services-measurement).
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class BooleanValue implements JsValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public JsValue callMethod(String methodName, Interpreter interpreter, ArrayList args) {
        if ("toString".equals(methodName)) {
            return new StringValue(toStringValue());
        }
        throw new IllegalArgumentException("TypeError: " + methodName + " is not a function");
    }

    @Override
    public JsValue deepCopy() {
        return this;
    }

    @Override
    public String toStringValue() {
        return value.toString();
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public Double toNumber() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public Iterator<JsValue> keyIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BooleanValue && value.equals(((BooleanValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return toStringValue();
    }
}
