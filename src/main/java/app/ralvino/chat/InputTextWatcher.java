/*
 * Copies each text change from the chat input into the fragment's view model, writing the same
 * string to both inputText and typingText. The before-change and after-change callbacks do
 * nothing.
 */
package app.ralvino.chat;

import android.text.Editable;
import android.text.TextWatcher;

import com.fensanix.sdk.ui.chat.JivoChatFragment;

public final class InputTextWatcher implements TextWatcher {
    public final JivoChatFragment fragment;

    public InputTextWatcher(JivoChatFragment jivoChatFragment) {
        this.fragment = jivoChatFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        // String.valueOf turns a null sequence into the text "null" rather than throwing.
        this.fragment.getViewModel().inputText.setValue(String.valueOf(charSequence));
        this.fragment.getViewModel().typingText.setValue(String.valueOf(charSequence));
    }
}
