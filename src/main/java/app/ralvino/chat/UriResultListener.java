package app.ralvino.chat;

import android.net.Uri;

import androidx.appcompat.widget.i1_2;

import com.fensanix.sdk.ui.chat.JivoChatFragment;

/**
 * Receives the picked Uri. A null Uri is ignored, so onUriSelected only ever gets a non-null
 * value.
 */
public final class UriResultListener implements i1_2.a_2, d.b_2 {
    public final JivoChatFragment fragment;

    public UriResultListener(JivoChatFragment jivoChatFragment) {
        this.fragment = jivoChatFragment;
    }

    @Override
    public final void a(Object obj) {
        JivoChatFragment jivoChatFragment = this.fragment;
        Uri uri = (Uri) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jivoChatFragment, "this$0");
        if (uri != null) {
            jivoChatFragment.onUriSelected(uri);
        }
    }
}
