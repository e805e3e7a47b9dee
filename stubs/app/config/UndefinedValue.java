// Stands in for the measurement interpreter's undefined (play-services-measurement).
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {
    @Override
    public JsValue callMethod(String methodName, Interpreter interpreter, ArrayList args) {
        throw new IllegalStateException("TypeError: cannot read " + methodName + " of undefined");
    }

    @Override
    public JsValue deepCopy() {
        return this;
    }

    @Override
    public String toStringValue() {
        return "undefined";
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
        return toStringValue();
    }
}
