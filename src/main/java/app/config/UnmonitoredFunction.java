package app.config;

import app.dispatch2.Interpreter;
import java.util.List;

public final class UnmonitoredFunction extends NativeFunction {
    public UnmonitoredFunction() {
        super("unmonitored");
    }

    @Override
    public JsValue invoke(Interpreter interpreter, List<JsValue> args) {
        // hands back the value it is given; with none, that is undefined
        return args.isEmpty() ? JsValue.UNDEFINED_OBJECT : interpreter.evaluate(args.get(0));
    }
}
