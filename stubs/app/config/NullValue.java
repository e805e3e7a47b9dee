// Stands in for the measurement interpreter's null (play-services-measurement).
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class NullValue implements JsValue {
    @Override
    public JsValue callMethod(String methodName, Interpreter interpreter, ArrayList args) {
        throw new IllegalStateException("TypeError: cannot read " + methodName + " of null");
    }

    @Override
    public JsValue deepCopy() {
        return this;
    }

    @Override
    public String toStringValue() {
        return "null";
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public Double toNumber() {
        return 0.0;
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
