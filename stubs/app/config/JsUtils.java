// Stands in for the measurement interpreter's Object.prototype methods (play-services-measurement).
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;

public final class JsUtils {
    /** hasOwnProperty(name); any other name is not a function of the object. */
    public static JsValue callDefaultMethod(JsReference self, StringValue method, Interpreter interpreter, ArrayList args) {
        if ("hasOwnProperty".equals(method.value) && args.size() == 1) {
            String name = interpreter.evaluate((JsValue) args.get(0)).toStringValue();
            return self.hasProperty(name) ? JsValue.TRUE_VALUE : JsValue.FALSE_VALUE;
        }
        throw new IllegalArgumentException("TypeError: " + method.value + " is not a function");
    }
}
