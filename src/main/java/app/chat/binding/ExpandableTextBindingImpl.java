package app.chat.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensanix.sdk.ui.views.ExpandableTextView;

import expandable.ExpandableTextViewModel;

/**
 * Binds expandable text, formatting the observed string through a resource template.
 */
public final class ExpandableTextBindingImpl extends ExpandableTextBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362034, 2);
        VIEW_IDS.put(com.pichillilorenzo.flutter_inappwebview_android.R.id.title, 3);
    }

    public long mDirtyFlags = -1L;

    // Dirty bits: 0x1 text, 0x4 data, 0x8 initial binding.
    @Override
    public final void W() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableTextViewModel viewModel = this.data;
        String formattedText = null;
        // Mask 0xd covers the text, data and initial bits, so any of them re-reads and reformats
        // the text.
        long textDirtyFlags = dirtyFlags & 0xdL;
        if (textDirtyFlags != 0) {
            u1.s textData = null;
            if (viewModel != null) {
                textData = viewModel.text;
            }
            f0(0, textData);
            String descriptionString = null;
            if (textData != null) {
                descriptionString = (String) textData.d();
            }
            Resources resources = this.description.getResources();
            // A missing text value still goes through the template, with null as its argument.
            formattedText = resources.getString(2131951922, descriptionString);
        }
        if (textDirtyFlags != 0) {
            c1.c_2.a(this.description, formattedText);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean a0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            return onChangeText(fieldId);
        }
        return false;
    }
    private boolean onChangeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ExpandableTextBindingImpl(b1.c_2 bindingComponent, View view) {
        this(bindingComponent, view, b1.g_2.Z(view, 4, VIEW_IDS));
    }
    private ExpandableTextBindingImpl(b1.c_2 bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the description view and slot 0 the container; VIEW_IDS fills slots 2 and 3.
        super(bindingComponent, view, (ExpandableTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.description.setTag(null);
        this.container.setTag(null);
        view.setTag(2131361989, this);
        synchronized (this) {
            // Only the initial bit is set, forcing one full pass that binds the text.
            mDirtyFlags = 0x8L;
        }
        c0();
    }

    @Override
    public final void setData(ExpandableTextViewModel viewModel) {
        this.data = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        G(3);
        super.c0();
    }

}
