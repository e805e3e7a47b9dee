/*
 * Dialog button handler that opens the system's application details settings screen for the host
 * app's own package, whichever button or dialog triggered it.
 */
package app.ralvino.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fensanix.sdk.ui.chat.JivoChatFragment;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final JivoChatFragment fragment;

    public OpenSettingsClickListener(JivoChatFragment jivoChatFragment) {
        this.fragment = jivoChatFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        JivoChatFragment jivoChatFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jivoChatFragment, "this$0");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI takes the form package:<package name>, which the settings action uses to
        // pick the app. requireContext and startActivity both throw if the fragment is no longer
        // attached.
        intent.setData(Uri.fromParts("package", jivoChatFragment.requireContext().getPackageName(), null));
        jivoChatFragment.startActivity(intent);
    }
}
