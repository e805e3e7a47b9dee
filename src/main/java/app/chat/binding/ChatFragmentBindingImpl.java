package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import app.ralvino.chat.ChatViewModel;

/**
 * Binding of the chat screen (fragment_chat): its views, found by id; the fragment observes the view model
 * itself, so nothing is bound by expression.
 */
public final class ChatFragmentBindingImpl extends ChatFragmentBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.progress_indicator, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.actions_layout, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.avatar_image, 11);
        sViewsWithIds.put(R.id.input_edit_text, 12);
        sViewsWithIds.put(R.id.send_button, 13);
        sViewsWithIds.put(R.id.messages_list, 14);
        sViewsWithIds.put(R.id.retry_button, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    public ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the 16 ids above. Adding an id means changing this count and the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast must match the view type at that id in fragment_chat. A mismatch throws
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, (ConstraintLayout) views[0], (AppCompatTextView) views[1],
                (AppCompatImageButton) views[2], (CircularProgressIndicator) views[3], (TextView) views[4],
                (CardView) views[5], (TextView) views[6], (ConstraintLayout) views[7],
                (LinearLayoutCompat) views[8], (TextView) views[9], (TextView) views[10],
                (AppCompatImageView) views[11], (TextInputEditText) views[12], (AppCompatImageButton) views[13],
                (RecyclerView) views[14], (MaterialButton) views[15], (MaterialToolbar) views[16]);
        // Clears the root's layout tag and keys the binding on the root under R.id.dataBinding, so
        // it can be looked up from the view.
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setViewModel(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setFragment(JivoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding knows viewModel by number 3 and fragment by number 2. Any other id is
        // refused with false.
        if (variableId == 3) {
            setViewModel((ChatViewModel) variable);
            return true;
        }
        if (variableId == 2) {
            setFragment((JivoChatFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has nothing to apply.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
