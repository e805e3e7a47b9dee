package app.config;

import app.dispatch2.Interpreter;
import java.util.List;

public final class UnmonitoredFunction extends NativeFunction {
    public UnmonitoredFunction() {
        super("unmonitored");
    }

    @Override
    public JsValue invoke(Interpreter interpreter, List<JsValue> args) {
        return this;
    }
}
