package filetransfer;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.fensanix.sdk.R;

import adapter.ItemEntry;
import adapter.ItemViewHolder;
import adapter.ViewHolderFactory;
import app.chat.binding.FileTransferBindingBase;
import items.ChatItem;
import items.FileTransferItem;

/**
 * Makes the rows of the file the client is sending (view type 6, item_file_transfer): each row's binding follows
 * a view model of its own, which the row's item fills.
 */
public final class FileTransferViewFactory extends ViewHolderFactory<ChatItem> {

    public static final int VIEW_TYPE = 6;

    public final LifecycleOwner lifecycleOwner;

    public FileTransferViewFactory(LifecycleOwner lifecycleOwner) {
        super(VIEW_TYPE, R.layout.item_file_transfer);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public ItemViewHolder<ChatItem> createViewHolder(View view) {
        // One view model per row, made with the holder and kept across rebinds; only bind changes
        // its values.
        FileTransferViewModel viewModel = new FileTransferViewModel();
        FileTransferBindingBase binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner the binding would not follow the view model's LiveData.
        binding.setLifecycleOwner(lifecycleOwner);
        return new ItemViewHolder<ChatItem>(view) {
            @Override
            public void bind(ItemEntry<ChatItem> entry) {
                // The cast fails if an entry of this view type holds another item.
                FileTransferItem item = (FileTransferItem) entry.getItem();
                // A transfer row is always the client's own.
                viewModel.isFromMeOrVisitor.setValue(true);
                viewModel.fileName.setValue(item.name);
                viewModel.fileTransfer.setValue(item.transfer);
            }
        };
    }
}
