package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ScriptValuesTest {
    @Test
    public void objectHoldsAndPrintsItsProperties() {
        JsObject object = new JsObject();
        // Properties print as "name: value" in insertion order, joined by a comma with no space.
        assertEquals("{}", object.toString());
        object.setProperty("a", new StringValue("x"));
        assertEquals("{a: x}", object.toString());
        object.setProperty("b", JsValue.TRUE_VALUE);
        assertEquals("{a: x,b: true}", object.toString());

        // A missing property gives UNDEFINED_OBJECT, not null.
        assertSame(JsValue.UNDEFINED_OBJECT, object.getProperty("c"));
        // Setting a property to null removes its key.
        object.setProperty("b", null);
        assertEquals(List.of("a"), new ArrayList<>(object.map.keySet()));

        JsObject nested = new JsObject();
        object.setProperty("n", nested);
        // The copy is equal but holds a new string value, while the nested object is the same
        // instance.
        JsObject copy = (JsObject) object.deepCopy();
        assertEquals(object, copy);
        assertNotSame(object.getProperty("a"), copy.getProperty("a"));
        assertSame(nested, copy.getProperty("n"));

        Interpreter interpreter = new Interpreter();
        assertEquals("{a: x,n: {}}", object.callMethod("toString", interpreter, new ArrayList()).toStringValue());
        ArrayList args = new ArrayList(List.of(new StringValue("a")));
        assertSame(JsValue.TRUE_VALUE, object.callMethod("hasOwnProperty", interpreter, args));
        // A method the object does not have, such as push, throws.
        assertThrows(IllegalArgumentException.class, () -> object.callMethod("push", interpreter, args));
    }

    @Test
    public void logMapsItsLevelAndExtras() {
        List<String> logged = new ArrayList<>();
        // The two flags passed here reach every callback as the last two values.
        LogFunction log = new LogFunction(new HostContext((level, message, extra, debug, verbose) ->
                logged.add(level + " " + message + " " + extra + " " + debug + verbose)), true, false);
        Interpreter interpreter = new Interpreter();

        // One argument is the message alone, logged at level 3, and invoke returns undefined.
        assertSame(JsValue.UNDEFINED_OBJECT, log.invoke(interpreter, List.of(new StringValue("hi"))));
        log.invoke(interpreter, List.of(new StringValue("2"), new StringValue("dbg")));
        log.invoke(interpreter, List.of(new StringValue("3"), new StringValue("err"), new StringValue("a"),
                JsValue.FALSE_VALUE, new StringValue("c"), new StringValue("dropped")));
        log.invoke(interpreter, List.of(new StringValue("9"), new StringValue("other")));

        // Level "2" maps to 4, "3" to 1, and an unknown "9" to 3; at most three extras are kept,
        // so the sixth argument is dropped.
        assertEquals(List.of("3 hi [] truefalse", "4 dbg [] truefalse", "1 err [a, false, c] truefalse",
                "3 other [] truefalse"), logged);
        // At least one argument is required.
        assertThrows(IllegalArgumentException.class, () -> log.invoke(interpreter, Collections.emptyList()));

        UnmonitoredFunction unmonitored = new UnmonitoredFunction();
        StringValue value = new StringValue("x");
        // Returns its argument unchanged.
        assertSame(value, unmonitored.invoke(interpreter, List.of(value)));
    }
}
