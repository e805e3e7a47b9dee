// Stands in for the measurement interpreter's statement outcomes, continue, break and return (play-services-measurement).
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ControlValue implements JsValue {
    public final String name;

    public ControlValue(String name) {
        this.name = name;
    }

    @Override
    public JsValue callMethod(String methodName, Interpreter interpreter, ArrayList args) {
        throw new IllegalStateException(name + " is not a value");
    }

    @Override
    public JsValue deepCopy() {
        return this;
    }

    @Override
    public String toStringValue() {
        return name;
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public Iterator<JsValue> keyIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public String toString() {
        return name;
    }
}
