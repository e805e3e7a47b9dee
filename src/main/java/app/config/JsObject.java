/*
 * Represents a script object as a string-keyed map of values and implements the interpreter's
 * value and reference contracts on top of that map. Reads of missing properties give the shared
 * undefined value, and writing null deletes a key. Only toString is answered locally; every other
 * method name goes to JsUtils. deepCopy recurses into non-reference entries but shares reference
 * entries, and equals and hashCode follow the map's contents.
 */
package app.config;

import app.dispatch2.Interpreter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsObject implements JsReference, JsValue {

    public final HashMap<String, JsValue> map = new HashMap<>();

    @Override
    public JsValue callMethod(String methodName, Interpreter interpreter, ArrayList args) {
        // toString is answered with the map rendering built by toString below; all other names use
        // the default dispatch in JsUtils.
        if("toString".equals(methodName)) {
            return new StringValue(toString());
        }
        return JsUtils.callDefaultMethod(this, new StringValue(methodName), interpreter, args);

    }

    @Override
    public JsValue getProperty(String name) {
        if(map.containsKey(name)) {
            return map.get(name);
        }
        return JsValue.UNDEFINED_OBJECT;
    }

    @Override
    public boolean hasProperty(String name) {
        return map.containsKey(name);
    }

    @Override
    public void setProperty(String name, JsValue val) {
        // Null removes the key, so hasProperty becomes false and getProperty returns undefined
        // again.
        if(val == null) {
            map.remove(name);
        } else {
            map.put(name, val);
        }
    }

    @Override
    public JsValue deepCopy() {
        JsObject copy = new JsObject();

        for(Map.Entry<String, JsValue> entry : map.entrySet()) {
            // Reference entries keep the same object, so the copy and the original both point to
            // it; every other entry is copied through its own deepCopy.
            if(entry.getValue() instanceof JsReference) {
                copy.map.put(entry.getKey(), entry.getValue());
            } else {
                copy.map.put(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        if(!map.isEmpty()) { //something to print
            Iterator<String> keyIterator = map.keySet().iterator();
            while(keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    sb.append(String.format("%s: %s,", key, map.get(key)));
            }
            // Drops the comma after the last entry: with entries a=1 and b=2 in that order, "{a:
            // 1,b: 2," becomes "{a: 1,b: 2" before the closing brace. Key order follows HashMap
            // iteration.
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public Iterator<JsValue> keyIterator() {
        return new KeyIterator(map.keySet().iterator());
    }

    @Override
    public String toStringValue() {
        // Conversions use script rules for plain objects: a fixed string tag, truthy in all cases,
        // and NaN as a number.
        return "[object Object]";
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
    public int hashCode() {
        // The hash is built from the map contents to match equals, so changing a property after
        // the object is used as a hash key changes its hash.
        return map.hashCode();
    }

    @Override
    public boolean equals(Object another) {
        if(this == another) {
            return true;
        }
        if(!(another instanceof JsObject)) {
            return false;
        }
        return map.equals(((JsObject) another).map);
    }
}
