package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;

import agents.AgentViewHolder;
import items.MediaMessage;
import mediaui.MediaViewModel;

/**
 * Binding of the media row (item_media): its holder and view model; its text view shows the name of the file
 * the row's item (variable 1, a MediaMessage) names.
 */
public final class MediaBinding extends ViewDataBinding {

    /** Read by the holder before it binds, so that the class is set up first. */
    public static final int INIT_MARKER = 0;

    public final TextView nameText;
    public AgentViewHolder holder;
    public MediaViewModel viewModel;

    public MediaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MediaBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // No observed fields; the name is set directly in setVariable.
        super(bindingComponent, root, 0);
        this.nameText = (TextView) views[0];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public void setHolder(AgentViewHolder holder) {
        // Holder and view model are only stored; neither changes the view here.
        this.holder = holder;
    }

    public void setViewModel(MediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            // Variable 1 sets the text at once rather than on the next bind; anything but a
            // MediaMessage clears it, and an address with no path gives null.
            nameText.setText(variable instanceof MediaMessage ? ((MediaMessage) variable).getName() : null);
            return true;
        }
        if (variableId == 2) {
            setHolder((AgentViewHolder) variable);
            return true;
        }
        if (variableId == 3) {
            setViewModel((MediaViewModel) variable);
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
        // Nothing is ever pending, since the text is set without a rebind.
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
