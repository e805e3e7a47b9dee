package observers;

import androidx.lifecycle.Observer;

import app.chat.ui.ChatViewHolder;
import items.TextMessage;
import layouts.JvMessageViewBinding;

/**
 * Kind 2: puts each message the row shows into its text view, rendered from markdown.
 */
public final class IndexedObserver implements Observer<Object> {

    public final ChatViewHolder holder;
    public final int kind;
    public final JvMessageViewBinding binding;

    public IndexedObserver(ChatViewHolder holder, int kind, JvMessageViewBinding binding) {
        this.holder = holder;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onChanged(Object value) {
        // A null message clears the view to empty text, so a reused row does not keep the text of
        // an earlier message.
        TextMessage message = (TextMessage) value;
        holder.markwon.setMarkdown(binding.messageText, message == null ? "" : message.getText());
    }
}
