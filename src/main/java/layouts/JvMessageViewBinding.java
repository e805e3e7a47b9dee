package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;

import app.chat.ui.ItemViewModel;

/**
 * Binding of the message row (jv_message_view): its text view; the row's observer puts the text in.
 */
public final class JvMessageViewBinding extends ViewDataBinding {

    public final TextView messageText;
    public ItemViewModel viewModel;

    public JvMessageViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private JvMessageViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observed fields: nothing here follows a live value, so no change triggers a rebind.
        super(bindingComponent, root, 0);
        ((View) views[0]).setTag(null);
        this.messageText = (TextView) views[1];
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Only stores the view model; no rebind follows, since nothing here reads it.
     */
    public void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((ItemViewModel) variable);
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
        // Always false: no binding is ever pending, as nothing is bound here.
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
