/*
 * Dialog button handler that ignores which button and dialog fired it and shows a long toast with
 * the storage permission explanation.
 */
package app.ralvino.chat;

import android.content.DialogInterface;
import android.widget.Toast;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

public final class ToastClickListener implements DialogInterface.OnClickListener {
    public final JivoChatFragment fragment;

    public ToastClickListener(JivoChatFragment jivoChatFragment) {
        this.fragment = jivoChatFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        JivoChatFragment jivoChatFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jivoChatFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment has been detached before the
        // click arrives.
        Toast.makeText(jivoChatFragment.requireContext(), R.string.jivo_storage_permission_explanation, Toast.LENGTH_LONG).show();
    }
}
