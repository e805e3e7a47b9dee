/*
 * Binds one attachment row: it watches the view model's attachment LiveData and, when that value
 * changes or a new view model is set, loads the attachment's uri into the row's image with Coil.
 * Setters and change callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and does the work once for all of
 * them. The row's ImageViewHolder is cached in the layout's tag and reused across binds, and
 * content URLs also drive an overlay and state icon.
 */
package app.chat.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import image.ContentImageTarget;
import image.ImageViewHolder;
import image.RemoteImageTarget;
import kotlin.jvm.internal.Ref;
import model.Attachment;
import model.AttachmentState;
import viewmodel.AttachmentViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;

public final class AttachmentItemBinding extends ConstraintBindingBase {

    /**
     * Maps view ids in the layout to slots in the array that mapBindings fills; slots 0 and 1 hold
     * the root and the layout, so these entries take slots 2 to 6 of the 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361930, 2);
        sViewsWithIds.put(2131362222, 3);
        sViewsWithIds.put(com.pichillilorenzo.flutter_inappwebview_android.R.id.image, 4);
        sViewsWithIds.put(2131362229, 5);
        sViewsWithIds.put(2131362312, 6);
    }

    /**
     * Pending-work bits: 0x1 means the attachment LiveData changed, 0x4 means a view model was
     * set, and 0x8 means everything must be rebound.
     */
    public long mDirtyFlags = -1L;

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the views and returns them by slot, which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the layout's tag makes the first bind create a fresh ImageViewHolder instead of
        // casting some other tag value.
        layout.setTag(null);
        // Stores this binding on the root view under a resource-id key so it can be looked up from
        // the view.
        root.setTag(2131361989, this);
        synchronized (this) {
            // Bit 8 forces the first executeBindings pass to load the image even before any view model is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, while a recorded change has not yet been
            // consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the attachment LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAttachment((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAttachment(LiveData viewModelAttachment, int fieldId) {
        // Only field id 0 marks bit 0x1: a LiveData value update arrives as (0, liveData, 0), sets
        // the bit and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void bindExtras() {}

    @Override
    public final void setViewModel(AttachmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 3 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that lands while this
            // pass runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentViewModel viewModel = this.viewModel;
        MutableLiveData viewModelAttachment = null;
        Attachment viewModelAttachmentObj = null;

        // 13 is 0x1 | 0x4 | 0x8: a new attachment value, a new view model, or a full invalidate.
        // For example, setViewModel leaves 0x4, and 0x4 & 13 = 4, so the LiveData is read again.
        if ((dirtyFlags & 13) != 0) {

            if (viewModel != null) {
                viewModelAttachment = viewModel.attachment;
            }
            // Registers the current LiveData under local field id 0 so its changes come back
            // through onFieldChange; a null view model passes null here.
            updateLiveDataRegistration(0, viewModelAttachment);


            if (viewModelAttachment != null) {
                viewModelAttachmentObj = (Attachment) viewModelAttachment.getValue();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // Loads the attachment preview through the view holder cached in the layout's tag
            if (viewModelAttachmentObj != null) {
                // A null attachment or uri skips the load entirely, leaving whatever the image
                // view last showed.
                String uri = viewModelAttachmentObj.uri;
                if (uri != null) {
                    Context context = layout.getContext();
                    Ref.ObjectRef<ImageViewHolder> holder = new Ref.ObjectRef<>();
                    // The holder is created once per layout and cached in its tag, so later binds
                    // of the same row reuse it; the Ref wrapper lets every target share this one
                    // holder reference.
                    holder.element = (ImageViewHolder) layout.getTag();
                    if (holder.element == null) {
                        holder.element = new ImageViewHolder(layout);
                        layout.setTag(holder.element);
                    }
                    // Clearing the drawable first keeps a previous attachment's image from showing
                    // while the new request is in flight.
                    holder.element.imageView.setImageDrawable(null);
                    ImageLoader imageLoader = Coil.imageLoader(holder.element.imageView.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(holder.element.imageView.getContext());
                    requestBuilder.data(uri);
                    Target target;
                    // Content URLs show the overlay and one icon while the state is InProgress,
                    // and hide the overlay with the other icon otherwise; other URLs leave both
                    // views as they were.
                    if (URLUtil.isContentUrl(uri)) {
                        View overlay = holder.element.overlay;
                        if (overlay != null) {
                            overlay.setVisibility(viewModelAttachmentObj.state instanceof AttachmentState.InProgress ? View.VISIBLE : View.GONE);
                        }
                        AppCompatImageView stateIcon = holder.element.stateIcon;
                        if (stateIcon != null) {
                            int icon;
                            if (viewModelAttachmentObj.state instanceof AttachmentState.InProgress) {
                                icon = 2131230977;
                            } else {
                                icon = 2131230976;
                            }
                            stateIcon.setImageResource(icon);
                        }
                        target = new ContentImageTarget(holder, holder, context, holder);
                    } else {
                        target = new RemoteImageTarget(holder, holder, context, holder);
                    }
                    requestBuilder.target(target);
                    // enqueue returns at once, and the chosen target receives the result later.
                    imageLoader.enqueue(requestBuilder.build());
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, but 0x8 alone falls inside the 13 mask, so the next pass
            // still redoes all the work.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3, the view model, is accepted; any other id returns false.
        if (variableId == 3) {
            setViewModel((AttachmentViewModel) variable);
            return true;
        }
        return false;
    }
}
