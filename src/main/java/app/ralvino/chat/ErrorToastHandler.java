/*
 * Shows a short toast for a ChatError. NetworkError gets the network error text, and
 * SizeLimitError gets the file-size text with JivoChatFragment.MAX_FILE_SIZE_MB filled in. Any
 * other ChatError subclass throws NoWhenBranchMatchedException.
 */
package app.ralvino.chat;

import android.widget.Toast;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastHandler extends Lambda implements Function1 {
    public final JivoChatFragment fragment;

    public ErrorToastHandler(JivoChatFragment jivoChatFragment) {
        super(1);
        this.fragment = jivoChatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        ChatError chatError = (ChatError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatError, "error");
        if (chatError instanceof ChatError.NetworkError) {
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // so a late error after detach fails here rather than being dropped.
            string = this.fragment.requireContext().getString(R.string.jivo_announce_network_error);
        } else if (chatError instanceof ChatError.SizeLimitError) {
            string = this.fragment.requireContext().getString(R.string.jivo_announce_file_size, JivoChatFragment.MAX_FILE_SIZE_MB);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "when (error) {\n         \u2026          )\n            }");
        Toast.makeText(this.fragment.requireContext(), string, Toast.LENGTH_SHORT).show();
        // Unit is returned only to satisfy the Function1 contract.
        return Unit.INSTANCE;
    }
}
