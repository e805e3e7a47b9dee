/*
 * Binds a FileTransferViewModel's four LiveData values (time, sender flag, transfer and file name)
 * into a message row's views. A LiveData change or a new view model sets a dirty bit under the
 * lock and requests a rebind. executeBindings takes and clears the bits, re-registers only the
 * fields whose masks match, and then writes only the views those masks cover. The transfer's state
 * decides the action text.
 */
package app.chat.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import extensions.ViewExtensions;
import filetransfer.FileTransferViewModel;
import transfer.FileTransfer;
import transfer.TransferState;
import androidx.appcompat.content.res.AppCompatResources;
import com.fensanix.sdk.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class FileTransferBindingImpl extends FileTransferBindingBase  {

    /**
     * Adds one view id as slot 7 of the eight-slot bindings array.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362139, 7);
    }

    public long mDirtyFlags = -1L;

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
        // Local field ids 0 to 3 match the indices passed to updateLiveDataRegistration for time,
        // flag, transfer and file name; each handler sets that field's own dirty bit.
        switch (localFieldId) {
        case 0 :
            return onChangeTime(fieldId);
        case 1 :
            return onChangeIsFromMeOrVisitor(fieldId);
        case 2 :
            return onChangeFileTransfer(fieldId);
        case 3 :
            return onChangeFileName(fieldId);
        }
        return false;
    }
    private boolean onChangeTime(int fieldId) {
        // As in the three handlers below, only fieldId 0 counts as a change; any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFromMeOrVisitor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileTransfer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 time, 0x2 flag, 0x4 transfer, 0x8 file name, 0x20 view model, 0x40 initial binding.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under one lock, so changes that arrive during binding set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileTransferViewModel viewModel = this.viewModel;
        Long time = null;
        Drawable iconDrawable = null;
        boolean isFromMeOrVisitor = false;
        int avatarVisibility = 0;
        int progressVisibility = 0;
        FileTransfer fileTransfer = null;
        String fileName = null;
        // 0x6f is 0x40 | 0x20 | 0x8 | 0x4 | 0x2 | 0x1, so any field change, a new view model or a
        // full invalidation enters the read phase.
        long anyDirtyFlags = dirtyFlags & 0x6fL;
        if (anyDirtyFlags != 0) {
            // 0x61 is the initial bit 0x40, the view model bit 0x20 and the time bit 0x1; the
            // other three masks pair those same two bits with their own field bit.
            long timeDirtyFlags = dirtyFlags & 0x61L;
            if (timeDirtyFlags != 0) {
                MutableLiveData timeData = null;
                if (viewModel != null) {
                    timeData = viewModel.time;
                }
                updateLiveDataRegistration(0, timeData);
                if (timeData != null) {
                    time = (Long) timeData.getValue();
                }
            }
            long flagDirtyFlags = dirtyFlags & 0x62L;
            if (flagDirtyFlags != 0) {
                MutableLiveData flagData = null;
                if (viewModel != null) {
                    flagData = viewModel.isFromMeOrVisitor;
                }
                updateLiveDataRegistration(1, flagData);
                // A null or missing flag is passed through safeUnbox before branching; the sender's side
                // picks avatar, progress and icon.
                isFromMeOrVisitor = safeUnbox(flagData != null ? (Boolean) flagData.getValue() : null);
                if (flagDirtyFlags != 0) {
                    if (isFromMeOrVisitor) {
                        dirtyFlags |= 0x100L | 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // These are View constants: when the flag is true the avatar is GONE (8) and the
                // progress bar VISIBLE (0); otherwise the avatar is VISIBLE and the progress bar
                // INVISIBLE (4). A null view model yields a false flag, which gives the second
                // case.
                avatarVisibility = isFromMeOrVisitor ? 0x8 : 0x0;
                progressVisibility = isFromMeOrVisitor ? 0x0 : 0x4;
                Context iconContext = null;
                if (isFromMeOrVisitor) {
                    iconContext = this.iconView.getContext();
                    iconDrawable = AppCompatResources.getDrawable(iconContext, R.drawable.ic_state_done);
                } else {
                    iconContext = this.iconView.getContext();
                    iconDrawable = AppCompatResources.getDrawable(iconContext, R.drawable.ic_state_progress);
                }
            }
            long transferDirtyFlags = dirtyFlags & 0x64L;
            if (transferDirtyFlags != 0) {
                MutableLiveData transferData = null;
                if (viewModel != null) {
                    transferData = viewModel.fileTransfer;
                }
                updateLiveDataRegistration(2, transferData);
                if (transferData != null) {
                    fileTransfer = (FileTransfer) transferData.getValue();
                }
            }
            long fileNameDirtyFlags = dirtyFlags & 0x68L;
            if (fileNameDirtyFlags != 0) {
                MutableLiveData fileNameData = null;
                if (viewModel != null) {
                    fileNameData = viewModel.fileName;
                }
                updateLiveDataRegistration(3, fileNameData);
                if (fileNameData != null) {
                    fileName = (String) fileNameData.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a new view model (0x20) or an invalidation
        // (0x40) refreshes all four groups, while a time-only change (0x1) touches only timeText.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, fileName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.avatarImage.setVisibility(avatarVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.iconView.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewExtensions.setTime(this.timeText, time);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            AppCompatTextView actionText = this.actionText;
            Context context = actionText.getContext();
            // A null transfer or a null state leaves the action text as it was.
            if (fileTransfer != null) {
                TransferState state = fileTransfer.state;
                if (state != null) {
                    String text;
                    // The progress text is the formatted bytes done, then " / ", then the
                    // formatted total size; the label is made non-clickable and non-focusable.
                    if (state instanceof TransferState.Progress) {
                        actionText.setClickable(false);
                        actionText.setFocusable(false);
                        text = ViewExtensions.formatFileSize(context, ((TransferState.Progress) state).progress) + " / "
                                + ViewExtensions.formatFileSize(context, fileTransfer.size);
                    } else {
                        // Any state other than Progress or Failure returns here; because this
                        // block is the method's last step, only the action text update is skipped.
                        if (!(state instanceof TransferState.Failure)) {
                            return;
                        }
                        actionText.setClickable(false);
                        actionText.setFocusable(false);
                        // The message resource depends on whether the reason equals
                        // "filetransfer_disabled"; any other reason, including null, takes the
                        // second resource.
                        text = context.getString(Objects.equals(((TransferState.Failure) state).reason, "filetransfer_disabled")
                                ? 2131951777 : 2131951826);
                    }
                    actionText.setText(text);
                }
            }
        }
    }

    public FileTransferBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills eight slots: the six base views in slots 1 to 6, the root LinearLayout
        // in slot 0 and the VIEW_IDS view in slot 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }
    private FileTransferBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (ShapeableImageView) bindings[2], (ProgressBar) bindings[1], (AppCompatImageView) bindings[6], (TextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        this.progressBar.setTag(null);
        this.iconView.setTag(null);
        this.timeText.setTag(null);
        this.actionText.setTag(null);
        view.setTag(2131361989, this);
        synchronized (this) {
            // Only bit 0x40 is set, and it lies in every read and write mask, so the first pass
            // fills every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setHandler() {
    }

    @Override
    public final void setViewModel(FileTransferViewModel viewModel) {
        // Marks 0x20, which is in all four masks, so every field is re-read and re-registered
        // against the new model; it also notifies variable 3, the only id setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Resets the flags to 0x40 alone, dropping any pending field bits; because 0x40 is in
        // every mask, the next pass still redoes everything.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((FileTransferViewModel) variable);
            return true;
        }
        return false;
    }
}
