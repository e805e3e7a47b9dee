/*
 * Abstract data binding base for a file transfer message layout. It holds six final views (title,
 * avatar, progress bar, state icon, time and action text) and the FileTransferViewModel that
 * subclasses store through setViewModel.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import filetransfer.FileTransferViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class FileTransferBindingBase extends ViewDataBinding {

    public FileTransferViewModel viewModel;

    public FileTransferBindingBase(Object _bindingComponent, View _root, AppCompatTextView titleView, ShapeableImageView avatarImage, ProgressBar progressBar, AppCompatImageView iconView, TextView timeText, AppCompatTextView actionText) {
        // The 4 declares four observable local fields to ViewDataBinding; the implementation uses
        // them for time, the sender flag, the transfer and the file name, as field ids 0 to 3.
        super(_bindingComponent, _root, 4);
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(FileTransferViewModel viewModel);
    public abstract void setHandler();

    public static final int NO_FLAGS = 0;

    public final AppCompatTextView titleView;
    public final ShapeableImageView avatarImage;
    public final ProgressBar progressBar;
    public final AppCompatImageView iconView;
    public final TextView timeText;
    public final AppCompatTextView actionText;
}
