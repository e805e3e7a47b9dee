/*
 * Declares the view references and variables of the chat screen's binding. The constructor
 * receives each view already found in the layout and keeps it in a final field. The fragment and
 * view model are supplied later through abstract setters that a subclass implements.
 */
package app.chat.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ralvino.chat.ChatViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

public abstract class ChatFragmentBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_FLAGS = 0;
    /**
     * Final view references fixed at construction, so they cannot be reassigned for the life of
     * the binding.
     */
    public final AppCompatTextView titleText;
    public final AppCompatImageButton closeButton;
    public final CircularProgressIndicator progressIndicator;
    public final TextView subtitleText;
    public final CardView cardView;
    public final TextView statusText;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat actionsLayout;
    public final TextView timeText;
    public final TextView nameText;
    public final AppCompatImageView avatarImage;
    public final TextInputEditText inputEditText;
    public final AppCompatImageButton sendButton;
    public final RecyclerView messagesList;
    public final MaterialButton retryButton;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout rootView;
    /**
     * These start null, and nothing in this class assigns them; only the setter implementations or
     * other outside code can.
     */
    public JivoChatFragment fragment;
    public ChatViewModel viewModel;

    /**
     * Arguments arrive in a fixed order with rootView ahead of the views. Several share a type
     * such as TextView, so a view passed in the wrong position compiles and lands in the wrong
     * field.
     */
    public ChatFragmentBinding(Object bindingComponent, View root, ConstraintLayout rootView, AppCompatTextView titleText, AppCompatImageButton closeButton, CircularProgressIndicator progressIndicator, TextView subtitleText, CardView cardView, TextView statusText, ConstraintLayout contentLayout, LinearLayoutCompat actionsLayout, TextView timeText, TextView nameText, AppCompatImageView avatarImage, TextInputEditText inputEditText, AppCompatImageButton sendButton, RecyclerView messagesList, MaterialButton retryButton, MaterialToolbar toolbar) {
        // The 7 tells the base binding how many local field ids to reserve for observed values.
        super(bindingComponent, root, 7);
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.progressIndicator = progressIndicator;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.timeText = timeText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.inputEditText = inputEditText;
        this.sendButton = sendButton;
        this.messagesList = messagesList;
        this.retryButton = retryButton;
        this.toolbar = toolbar;
    }

    /**
     * Takes the chat view model; storing it and scheduling a rebind are left to the subclass, as
     * AttachmentItemBinding.setViewModel does for its own model.
     */
    public abstract void setViewModel(ChatViewModel viewModel);

    public abstract void setFragment(JivoChatFragment fragment);

}
