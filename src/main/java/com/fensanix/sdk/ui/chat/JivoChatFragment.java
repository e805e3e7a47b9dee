package com.fensanix.sdk.ui.chat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.R;
import com.fensanix.sdk.model.pojo.message.ClientMessage;

import java.util.Arrays;

import adapter.ChatAdapter;
import app.chat.binding.ChatFragmentBinding;
import app.chat.ui.ChatViewHolderFactory;
import app.chat.ui.ItemViewModel;
import app.connection.ConnectionState;
import app.di.AppComponent;
import app.ralvino.chat.AttachmentObserver;
import app.ralvino.chat.ChatError;
import app.ralvino.chat.ChatItemSpacingDecoration;
import app.ralvino.chat.ChatStateObserver;
import app.ralvino.chat.ChatUpdateDispatcher;
import app.ralvino.chat.ChatUpdateObserver;
import app.ralvino.chat.ChatViewModel;
import app.ralvino.chat.ErrorToastHandler;
import app.ralvino.chat.InputTextWatcher;
import app.ralvino.chat.OpenSettingsClickListener;
import app.ralvino.chat.ToastClickListener;
import app.ralvino.chat.UriResultListener;
import app.typing.ui.TypingViewFactory;
import attachments.Attachment;
import filetransfer.FileTransferViewFactory;
import io.noties.markwon.Markwon;
import ratingview.RatingRowFactory;

/**
 * The chat screen: the status bar, the message list, the input with its send button and the attached file.
 * Its view model comes from viewModelFactory, the list rows' view models from widgetScope (the graph's widget
 * scope), and retry (the status bar's retry button) from the graph's owner, which sets all three before the
 * fragment is shown.
 */
public final class JivoChatFragment extends Fragment {

    /** Files larger than this many megabytes are not attached. */
    public static final int MAX_FILE_SIZE_MB = 10;

    public ViewModelProvider.Factory viewModelFactory;
    public AppComponent.WidgetScope widgetScope;
    public Runnable retry;
    public ChatFragmentBinding binding;
    public ChatAdapter chatAdapter;
    public ChatViewModel viewModel;

    /**
     * Both launchers are registered as field initializers because the activity result API needs
     * registration before the fragment is created.
     */
    public final ActivityResultLauncher<String> filePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new UriResultListener(this));
    public final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * viewModelFactory must be set before the first call. Later calls return the same model, and
     * the provider keeps it in this fragment's store.
     */
    public ChatViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(ChatViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        // Bound to the view's lifecycle, so bound data stops updating when the view is destroyed,
        // even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ChatViewModel viewModel = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        // One renderer is made per view and shared by every text row.
        Markwon markwon = Markwon.create(requireContext());
        chatAdapter = new ChatAdapter(Arrays.asList(
                new ChatViewHolderFactory(owner, () -> new ItemViewModel(viewModel.agentRepository), viewModel,
                        () -> markwon),
                new TypingViewFactory<>(),
                // the agent row (an AgentViewModel), the media row (DetailData), the contact form and the rating
                new agents.HolderFactory(owner::getLifecycle, widgetScope.ratingAdapter, 0),
                new agents.HolderFactory(owner::getLifecycle, widgetScope.ratingHandler, 1),
                new contact.ViewHolderFactory(owner::getLifecycle, widgetScope.historyAction::get, 0),
                new FileTransferViewFactory(owner),
                new RatingRowFactory(owner, viewModel.rating)),
                new ChatAdapter.ItemComparator());
        binding.messagesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.messagesList.setAdapter(chatAdapter);
        // a row added below the first is brought into view, so the list shows its newest rows; older history,
        // added on top, is not
        chatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (positionStart > 0) {
                    // For example, 3 rows inserted at position 10 bring row 12, the last of them,
                    // into view.
                    binding.messagesList.scrollToPosition(positionStart + itemCount - 1);
                }
            }
        });
        binding.messagesList.addItemDecoration(new ChatItemSpacingDecoration());
        binding.messagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // scrolled up to the first row: the older history is wanted
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    // This can run on each upward scroll that ends at the top, so loading must
                    // bear repeated calls.
                    viewModel.loadOlderHistory();
                }
            }
        });
        binding.inputEditText.addTextChangedListener(new InputTextWatcher(this));
        binding.sendButton.setOnClickListener(v -> send());
        // retry is read at tap time, so the graph's owner must have set it.
        binding.retryButton.setOnClickListener(v -> retry.run());
        binding.actionsLayout.setOnClickListener(v -> pickFile());
        // Clearing the attachment drops the picked file and hides its row.
        binding.closeButton.setOnClickListener(v -> viewModel.attachment.setValue(null));

        viewModel.items.observe(owner, new ChatUpdateDispatcher(4, this));
        viewModel.getConnectionState().observe(owner, new ChatStateObserver(5, this));
        viewModel.typingText.observe(owner, new ChatUpdateObserver(4, this));
        viewModel.attachment.observe(owner, new AttachmentObserver(5, this));
        // Send is enabled by typed text or by an attached file.
        viewModel.composerState.observe(owner,
                state -> binding.sendButton.setEnabled(state.hasText || state.attachment));
    }

    /**
     * Sends the attached file and the typed text, and empties the input.
     */
    public void send() {
        // The file goes before the text, so a file and a caption sent together reach the view
        // model in that order.
        Attachment attachment = getViewModel().attachment.getValue();
        if (attachment != null) {
            getViewModel().sendFile(attachment);
        }
        // Trimmed, so whitespace alone sends nothing and is left in the input.
        String text = String.valueOf(binding.inputEditText.getText()).trim();
        if (!text.isEmpty()) {
            getViewModel().sendMessage(ClientMessage.Factory.create("text/plain", text));
            // The input is emptied only when text was sent.
            binding.inputEditText.setText("");
        }
    }

    /**
     * Picks a file once the storage may be read; asks for that first.
     */
    public void pickFile() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Any MIME type may be picked.
            filePicker.launch("*/*");
        } else {
            storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Without the storage permission the client is told why it is needed and may open the app's settings.
     */
    public void onPermissionResult(boolean granted) {
        if (granted) {
            filePicker.launch("*/*");
            return;
        }
        // Reached only on refusal. The dialog explains why and offers the app's settings.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.chat_storage_permission_denied)
                .setPositiveButton(R.string.chat_open_settings, new OpenSettingsClickListener(this))
                .setNegativeButton(android.R.string.cancel, new ToastClickListener(this))
                .show();
    }

    /**
     * The picked file becomes the attachment, unless the chat is offline or the file is too large.
     */
    public void onUriSelected(Uri uri) {
        ErrorToastHandler errorToast = new ErrorToastHandler(this);
        // A state not yet set is null and fails instanceof, so it counts as offline.
        if (!(getViewModel().getConnectionState().getValue() instanceof ConnectionState.Connected)) {
            errorToast.invoke(ChatError.NetworkError.INSTANCE);
            return;
        }
        // This is the fallback name when the provider gives no row. The size then stays 0 and
        // passes the limit.
        String name = uri.getLastPathSegment();
        long size = 0;
        // try-with-resources accepts a null cursor and skips closing it.
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider lacks
                // the column.
                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
            }
        }
        // 10 × 1024 × 1024 = 10,485,760 bytes. The 1024L keeps the product in long arithmetic, and
        // a file of exactly that size is accepted.
        if (size > MAX_FILE_SIZE_MB * 1024L * 1024L) {
            errorToast.invoke(ChatError.SizeLimitError.INSTANCE);
            return;
        }
        getViewModel().attachment.setValue(new Attachment(uri.toString(), name, size));
    }
}
