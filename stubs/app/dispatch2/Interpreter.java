// Stands in for the measurement script interpreter (play-services-measurement); the values here are already evaluated, so each evaluates to itself.
package app.dispatch2;

import app.config.JsValue;

public class Interpreter {
    public JsValue evaluate(JsValue expression) {
        return expression;
    }
}
