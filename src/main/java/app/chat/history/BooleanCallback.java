/*
 * Single-method callback that receives a boolean value whenever it changes.
 */
package app.chat.history;

public interface BooleanCallback {
    void onValueChanged(boolean value);
}
