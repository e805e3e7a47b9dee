/*
 * Declares the common contract for script values: method calls through an interpreter, deep
 * copying, conversion to string, boolean and number, and key iteration. It also holds shared
 * constants for undefined, null, the continue, break and return control signals, both booleans and
 * the empty string, so code can reuse single instances.
 */
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Iterator;

public interface JsValue {
    public final static UndefinedValue UNDEFINED_OBJECT = new UndefinedValue();
    public final static NullValue NULL_OBJECT = new NullValue();

    public final static ControlValue CONTINUE = new ControlValue("continue");
    public final static ControlValue BREAK = new ControlValue("break");
    public final static ControlValue RETURN = new ControlValue("return");

    public final static BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    public final static BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    public final static StringValue EMPTY_STRING = new StringValue("");

    public JsValue callMethod(String methodName, Interpreter interpreter, ArrayList args);

    public JsValue deepCopy();

    public String toStringValue();
    public Boolean toBoolean();
    public Double toNumber();

    public Iterator<JsValue> keyIterator();
}
