// Stands in for the measurement interpreter's built-in function value (play-services-measurement).
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class NativeFunction implements JsValue {
    public final String name;

    public NativeFunction(String name) {
        this.name = name;
    }

    /** Calls the function with its (unevaluated) arguments. */
    public abstract JsValue invoke(Interpreter interpreter, List<JsValue> args);

    @Override
    public JsValue callMethod(String methodName, Interpreter interpreter, ArrayList args) {
        throw new IllegalArgumentException("TypeError: " + methodName + " is not a function");
    }

    @Override
    public JsValue deepCopy() {
        return this;
    }

    @Override
    public String toStringValue() {
        return "function " + name + "() { [native code] }";
    }

    @Override
    public Boolean toBoolean() {
        return true;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public Iterator<JsValue> keyIterator() {
        return Collections.emptyIterator();
    }
}
