package layouts;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fensanix.sdk.R;

import java.util.List;

import agents.AgentViewHolder;
import agents.AgentViewModel;

/**
 * Binding of the agent row (item_agent): its text view shows the names of the chat's agents (viewModel.agents).
 */
public final class AgentBinding extends ViewDataBinding {

    /** Read by the holder before it binds, so that the class is set up first. */
    public static final int INIT_MARKER = 0;

    public final TextView agentsText;
    public AgentViewHolder holder;
    public AgentViewModel viewModel;
    private boolean dirty = true;

    public AgentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AgentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // One local field: slot 0 observes viewModel.agents.
        super(bindingComponent, root, 1);
        this.agentsText = (TextView) views[0];
        // Drops the tag the layout used to find this view.
        this.agentsText.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind; dirty starts true, so it runs.
        requestRebind();
    }

    public void setHolder(AgentViewHolder holder) {
        // No rebind: the bound text does not depend on the holder.
        this.holder = holder;
    }

    public void setViewModel(AgentViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 2 is the holder and 3 the view model; any other id is refused with false.
        if (variableId == 2) {
            setHolder((AgentViewHolder) variable);
            return true;
        }
        if (variableId == 3) {
            setViewModel((AgentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    /**
     * Field 0 is viewModel.agents: its change rebinds the names.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change arriving mid-bind marks it dirty again.
            dirty = false;
        }
        LiveData agents = viewModel != null ? viewModel.agents : null;
        // Observes agents as field 0, or drops the old observation when it is null.
        updateLiveDataRegistration(0, agents);
        List names = agents != null ? (List) agents.getValue() : null;
        // Names join with a comma and space: ["A", "B"] shows "A, B"; no list clears the text.
        TextViewBindingAdapter.setText(agentsText, names != null ? TextUtils.join(", ", names) : null);
    }
}
