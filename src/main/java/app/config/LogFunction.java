/*
 * Implements the script-level log function. It evaluates its arguments through the interpreter,
 * converts them to strings, and passes a level, a message, up to three extra values and the debug
 * and verbose switches to the host's LogSink. With one argument it logs at level 3. With more, the
 * first argument selects the level and the second is the message.
 */
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import logging.LogSink;

public final class LogFunction extends NativeFunction {
    public boolean debugEnabled;
    public final HostContext host;
    public boolean verboseEnabled;

    @Override
    public JsValue invoke(Interpreter interpreter, List<JsValue> argList) {
        String message;
        List extra;
        LogSink logger;

        ArgumentChecks.checkArity("log", 1, argList);
        if(argList.size() == 1) {
            logger = (LogSink) host.logger;
            message = interpreter.evaluate(argList.get(0)).toStringValue();
            extra = Collections.emptyList();
            logger.log(3, message, extra, debugEnabled, verboseEnabled);
        } else {
            int selector = ArgumentChecks.toLogLevel(interpreter.evaluate(argList.get(0)).toNumber());
            // Selectors 2, 3, 5 and 6 map to sink levels 4, 1, 5 and 2; any other selector keeps
            // 3, so selector 4 logs at 3.
            int level = 3;
            switch(selector) {
                case 2: level = 4; break;
                case 3: level = 1; break;
                case 5: level = 5; break;
                case 6: level = 2; break;
            }
            message = interpreter.evaluate(argList.get(1)).toStringValue();

            if(argList.size() == 2) {
                logger = (LogSink) host.logger;
                extra = Collections.emptyList();
            } else {
                extra = new ArrayList();
                // Extras come only from positions 2 to 4, so a call with seven arguments drops the
                // last two.
                for(int i = 2; i < Math.min(argList.size(), 5); i++) {
                    extra.add(interpreter.evaluate(argList.get(i)).toStringValue());
                }
                logger = (LogSink) host.logger;
            }
            logger.log(level, message, extra, debugEnabled, verboseEnabled);
        }

        return JsValue.UNDEFINED_OBJECT;
    }

    public LogFunction(HostContext context, boolean debug, boolean verbose) {
        super("log");
        this.host = context;
        this.debugEnabled = debug;
        this.verboseEnabled = verbose;
    }
}
