/*
 * Long-press handler that copies the text of the holder's current message and shows a toast when
 * the copy succeeds.
 */
package app.chat.ui;

import android.view.View;
import android.widget.Toast;

import app.config.UrlParser;

import items.Message;
import items.TextMessage;

import kotlin.jvm.internal.Intrinsics;

public final class CopyLongClickListener implements View.OnLongClickListener {

    public final ChatViewHolder owner;

    public CopyLongClickListener(ChatViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(final View v) {
        ChatViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // When the LiveData has no message yet, the text is null, and that null is still handed to
        // copyUrl.
        Message message = (TextMessage) owner.viewModel.messages.getValue();
        String link = message != null ? message.getText() : null;

        // Confirms with a toast once the text has been copied
        if (UrlParser.copyUrl(owner.getContext(), link)) {
            Toast.makeText(owner.getContext(), 2131951921, Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the long press even when nothing was copied.
        return true;
    }
}
