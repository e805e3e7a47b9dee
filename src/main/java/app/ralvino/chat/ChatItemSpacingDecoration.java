/*
 * Sets the top offset of each chat list row. Message rows get spacingSmall when their group
 * position is anything other than Single or First, and spacingLarge otherwise. Contact-form and
 * RowViewHolder rows get spacingLarge, and rows of any other holder type get no offset. Only
 * outRect.top is written, and RecyclerView clears the rect before asking each decoration, so
 * untouched rows end with zero offsets.
 */
package app.ralvino.chat;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.UrlParser;

import contact.ContactFormViewHolder;

import holders.MessageViewHolder;

import messages.ChatMessage;
import messages.GroupPosition;

import rows.RowViewHolder;

public final class ChatItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both sizes are converted once, when the decoration is created, with UrlParser.dpToPx.
     */
    public final int spacingLarge = UrlParser.dpToPx(16);
    public final int spacingSmall = UrlParser.dpToPx(4);

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(view);
        RecyclerView ownerRecyclerView;
        int position;
        // A view with no holder, or a holder whose getAbsoluteAdapterPosition returns -1 (for
        // example while its item is being removed), gets no offset.
        if (childHolder != null) {
            position = childHolder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        if (-1 != position) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            int spacing;
            if (holder instanceof MessageViewHolder) {
                ChatMessage message = (ChatMessage) ((MessageViewHolder) holder).viewModel.itemData.getValue();
                GroupPosition groupPosition;
                // A row whose view model holds no message yet, or a message without a group
                // position, is treated as Single and so gets spacingLarge.
                if (message == null || (groupPosition = message.getGroupPosition()) == null) {
                    groupPosition = GroupPosition.Single.INSTANCE;
                }
                // Messages following another one in the same group get the smaller gap
                if (!kotlin.jvm.internal.Intrinsics.areEqual(groupPosition, GroupPosition.Single.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(groupPosition, GroupPosition.First.INSTANCE)) {
                    spacing = spacingSmall;
                } else {
                    spacing = spacingLarge;
                }
            } else if (!(holder instanceof ContactFormViewHolder) && !(holder instanceof RowViewHolder)) {
                // Returning here leaves the rect untouched for any holder type not named in these
                // branches.
                return;
            } else {
                spacing = spacingLarge;
            }
            rect.top = spacing;
        }
    }
}
