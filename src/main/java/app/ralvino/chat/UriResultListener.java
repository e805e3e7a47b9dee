/*
 * Receives the Uri delivered by an activity result launcher and passes it to the fragment's
 * onUriSelected. A null result is ignored.
 */
package app.ralvino.chat;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.fensanix.sdk.ui.chat.JivoChatFragment;

public final class UriResultListener implements ActivityResultCallback {
    public final JivoChatFragment fragment;

    public UriResultListener(JivoChatFragment jivoChatFragment) {
        this.fragment = jivoChatFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        JivoChatFragment jivoChatFragment = this.fragment;
        Uri uri = (Uri) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jivoChatFragment, "this$0");
        if (uri != null) {
            jivoChatFragment.onUriSelected(uri);
        }
    }
}
