/*
 * Binds an ExpandableTextViewModel's text LiveData into the description view of an expandable text
 * layout. Setting data, or a change in that LiveData, marks dirty bits under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits, re-registers the observer
 * on the current LiveData and writes a formatted string. The constructor maps the views, stores
 * the binding on the root and schedules the first full binding.
 */
package app.chat.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensanix.sdk.ui.views.ExpandableTextView;

import expandable.ExpandableTextViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class ExpandableTextBindingImpl extends ExpandableTextBindingBase {

    /**
     * Maps two view ids to slots 2 and 3 of the bindings array; slots 0 and 1 hold the container
     * and the description.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362034, 2);
        VIEW_IDS.put(com.pichillilorenzo.flutter_inappwebview_android.R.id.title, 3);
    }

    public long mDirtyFlags = -1L;

    // Dirty bits: 0x1 text, 0x4 data, 0x8 initial binding.
    @Override
    public final void executeBindings() {
        // Copying and clearing the bits in one locked step means a change that arrives mid-binding
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableTextViewModel viewModel = this.data;
        String formattedText = null;
        // 0xd is 0x1 | 0x4 | 0x8, so a text change, a new view model or a full invalidation all
        // recompute the text.
        long textDirtyFlags = dirtyFlags & 0xdL;
        if (textDirtyFlags != 0) {
            MutableLiveData textData = null;
            if (viewModel != null) {
                textData = viewModel.text;
            }
            // Points local field 0 at the current LiveData, or at null when there is no view
            // model; its changes come back through onFieldChange as field 0.
            updateLiveDataRegistration(0, textData);
            String descriptionString = null;
            if (textData != null) {
                descriptionString = (String) textData.getValue();
            }
            Resources resources = this.description.getResources();
            formattedText = resources.getString(2131951922, descriptionString);
        }
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.description, formattedText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeText(fieldId);
        }
        return false;
    }
    private boolean onChangeText(int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ExpandableTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }
    private ExpandableTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ExpandableTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.description.setTag(null);
        this.container.setTag(null);
        view.setTag(2131361989, this);
        synchronized (this) {
            // The initial-binding bit alone lies within the 0xd mask, so the first pass computes
            // the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setData(ExpandableTextViewModel viewModel) {
        this.data = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setData((ExpandableTextViewModel) variable);
            return true;
        }
        return false;
    }
}
