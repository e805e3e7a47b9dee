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
import app.config.y0_2;
import viewmodel.AttachmentViewModel;

public final class AttachmentItemBinding extends ConstraintBindingBase {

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
     * Starts with all bits set so the binding counts as dirty before the constructor replaces the
     * flags.
     */
    public long mDirtyFlags = -1L;

    public AttachmentItemBinding(b1.c_2 bindingComponent, View root) {
        this(bindingComponent, root, b1.g_2.Z(root, 7, sViewsWithIds));
    }

    private AttachmentItemBinding(b1.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        layout.setTag(null);
        root.setTag(2131361989, this);
        synchronized (this) {
            // Bit 8 forces the first W pass to load the image even before any view model is set.
            mDirtyFlags = 0x8L;
        }
        c0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean a0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAttachment((u1.r_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAttachment(u1.r_2 viewModelAttachment, int fieldId) {
        // Only field id 0 marks the attachment dirty; other property changes are ignored.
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
        G(3);
        c0();
    }

    @Override
    public final void W() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentViewModel viewModel = this.viewModel;
        u1.s viewModelAttachment = null;
        Attachment viewModelAttachmentObj = null;

        // Bits 1, 4 and 8 (13 = 0b1101) mark a change to the attachment, a new view model, or the
        // first bind; bit 2 is never set here, so it alone does not rebind.
        if ((dirtyFlags & 13) != 0) {

            if (viewModel != null) {
                viewModelAttachment = viewModel.attachment;
            }
            // Registers the observable in slot 0 even when it is null, so a view model swap drops
            // the listener on the old attachment.
            f0(0, viewModelAttachment);


            if (viewModelAttachment != null) {
                viewModelAttachmentObj = (Attachment) viewModelAttachment.d();
            }
        }
        // Repeats the same mask so the image load runs only when the attachment itself may have
        // changed.
        if ((dirtyFlags & 13) != 0) {
            // Loads the attachment preview through the view holder cached in the layout's tag
            if (viewModelAttachmentObj != null) {
                String uri = viewModelAttachmentObj.uri;
                if (uri != null) {
                    Context context = layout.getContext();
                    Ref.ObjectRef<ImageViewHolder> holder = new Ref.ObjectRef<>();
                    // The holder is kept in the layout's tag so recycled rows reuse it instead of
                    // rebuilding view lookups.
                    holder.element = (ImageViewHolder) layout.getTag();
                    if (holder.element == null) {
                        holder.element = new ImageViewHolder(layout);
                        layout.setTag(holder.element);
                    }
                    // Clears the old picture first so a reused row never shows the previous
                    // attachment while the new one loads.
                    holder.element.imageView.setImageDrawable(null);
                    d3.f imageLoader = y0_2.y(holder.element.imageView.getContext());
                    m3.g_2.a_2 requestBuilder = new m3.g_2.a_2(holder.element.imageView.getContext());
                    requestBuilder.c = uri;
                    o3.c_2 target;
                    // Content URIs are local files still being sent, so only they show the
                    // progress overlay and state icon.
                    if (URLUtil.isContentUrl(uri)) {
                        View overlay = holder.element.overlay;
                        if (overlay != null) {
                            // The overlay stays visible only while the state is InProgress; any
                            // other state hides it.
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
                    requestBuilder.d = target;
                    // These request fields are reset on every bind, so nothing left from an
                    // earlier request carries over.
                    requestBuilder.G = null;
                    requestBuilder.H = null;
                    requestBuilder.I = 0;
                    imageLoader.a(requestBuilder.a());
                }
            }
        }
    }

}
