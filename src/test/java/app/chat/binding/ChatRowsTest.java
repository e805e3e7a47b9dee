package app.chat.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.R;
import com.fensanix.sdk.ui.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.ItemEntry;
import card.CardDetailData;
import com.fensanix.sdk.model.pojo.rate.RateSettings;
import com.fensanix.sdk.ui.views.JivoRatingBar;
import rating.RatingViewModel;
import ratingstate.RatingFormState;
import ratingstate.RatingState;
import details.DetailData;
import expandable.ExpandableTextViewModel;
import filetransfer.FileTransferViewModel;
import holder.BindingViewHolder;
import holder.ListViewModel;
import items.EntryItem;
import listitem.ListItemData;
import model.Attachment;
import model.AttachmentState;
import progress.ProgressState;
import status.StatusInfo;
import transfer.FileTransfer;
import transfer.TransferState;
import viewmodel.AttachmentViewModel;
import viewmodel.ItemViewModel;

/** Each row as the chat list makes it: its layout inflated, bound by DataBindingUtil, fed by its view model. */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {

    private ChatActivity activity;

    @Before
    public void setUp() {
        // setup takes the activity through its whole start lifecycle, so it is active as a
        // lifecycle owner.
        activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
    }

    private <T extends ViewDataBinding> T row(int layout) {
        // The parent supplies layout params only; false keeps the view detached.
        View view = LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
        T binding = DataBindingUtil.bind(view);
        // Without a lifecycle owner, the LiveData fields would not update the binding.
        binding.setLifecycleOwner(activity);
        return binding;
    }

    @Test
    public void fileTransferShowsSentOfTotalThenTheFailureReason() {
        FileTransferViewModel vm = new FileTransferViewModel();
        FileTransferBindingImpl row = row(R.layout.item_file_transfer);
        row.setViewModel(vm);
        vm.fileName.setValue("report.pdf");
        vm.isFromMeOrVisitor.setValue(true);
        vm.fileTransfer.setValue(new FileTransfer(new TransferState.Progress(1500), 3000));
        // Applies the bindings now instead of on the next frame.
        row.executePendingBindings();
        assertEquals("report.pdf", row.titleView.getText().toString());
        // With 1500 of 3000 bytes sent, the row shows both sizes, as the platform formats them,
        // joined by " / ".
        assertEquals(Formatter.formatFileSize(activity, 1500) + " / " + Formatter.formatFileSize(activity, 3000),
                row.actionText.getText().toString());
        assertEquals(View.VISIBLE, row.progressBar.getVisibility());
        // The avatar is hidden because isFromMeOrVisitor is true.
        assertEquals(View.GONE, row.avatarImage.getVisibility());

        // The reason "filetransfer_disabled" has its own text; any other reason, such as "size",
        // shows the general failure text.
        vm.fileTransfer.setValue(new FileTransfer(new TransferState.Failure("filetransfer_disabled"), 3000));
        row.executePendingBindings();
        assertEquals(activity.getString(R.string.file_transfer_disabled), row.actionText.getText().toString());
        vm.fileTransfer.setValue(new FileTransfer(new TransferState.Failure("size"), 3000));
        row.executePendingBindings();
        assertEquals(activity.getString(R.string.file_transfer_failed), row.actionText.getText().toString());
    }

    @Test
    public void attachmentBeingSentShowsOverlayAndProgressIcon() {
        AttachmentViewModel vm = new AttachmentViewModel();
        AttachmentItemBinding row = row(R.layout.item_attachment);
        row.setViewModel(vm);
        vm.attachment.setValue(new Attachment("content://media/external/images/1", new AttachmentState.InProgress()));
        row.executePendingBindings();
        View overlay = row.layout.findViewById(R.id.overlay);
        android.widget.ImageView icon = row.layout.findViewById(R.id.state_icon);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The shadow gives the resource id the icon's drawable was made from.
        assertEquals(R.drawable.ic_state_progress, shadowOf(icon.getDrawable()).getCreatedFromResId());

        vm.attachment.setValue(new Attachment("content://media/external/images/1", new AttachmentState.Sent()));
        row.executePendingBindings();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(R.drawable.ic_state_done, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // the row reused for a picture from the server drops the sending overlay and icon
        vm.attachment.setValue(new Attachment("content://media/external/images/2", new AttachmentState.InProgress()));
        row.executePendingBindings();
        vm.attachment.setValue(new Attachment("https://example.com/a.png", new AttachmentState.Sent()));
        row.executePendingBindings();
        // Runs the work posted to the main looper before the row is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, overlay.getVisibility());
        // The server picture ends with no state icon at all.
        assertEquals(null, icon.getDrawable());
    }

    @Test
    public void cardShowsItsStatusAndReportsIconTaps() {
        CardDetailData detail = new CardDetailData();
        int[] taps = {0};
        CardItemBinding row = row(R.layout.item_card);
        row.setDetail(detail);
        // This tap comes before any summary is set, so it is not counted.
        row.iconView.performClick();
        row.setSummary(() -> taps[0]++);
        detail.status.setValue(new StatusInfo("Delivered", null));
        row.executePendingBindings();
        row.iconView.performClick();
        // Only the tap made after the summary was set counts.
        assertEquals(1, taps[0]);
        // The status text also becomes the row's content description.
        assertEquals("Delivered", row.rootLayout.getContentDescription());
    }

    @Test
    public void detailShowsStatusTitleAndSubtitleAndReportsTitleTaps() {
        DetailData detail = new DetailData();
        int[] taps = {0};
        DetailItemBinding row = row(R.layout.item_detail);
        row.setDetail(detail);
        row.setSummary(() -> taps[0]++);
        detail.status.setValue(new StatusInfo("Anna", null));
        row.executePendingBindings();
        assertEquals("Anna", row.titleView.getText().toString());
        // A null subtitle hides the subtitle view.
        assertEquals(View.GONE, row.subtitleView.getVisibility());
        detail.status.setValue(new StatusInfo("Anna", "Support"));
        row.executePendingBindings();
        // A non-null subtitle is shown as given.
        assertEquals("Support", row.subtitleView.getText().toString());
        row.titleView.performClick();
        assertEquals(1, taps[0]);
    }

    @Test
    public void listItemShowsTitleAndTime() {
        ListItemData item = new ListItemData();
        ListItemBinding row = row(R.layout.item_list);
        row.setItem(item);
        item.title.setValue("Price list");
        // Time 0 is shown in the device's time format. A null value, below, gives empty text.
        item.value.setValue(0L);
        row.executePendingBindings();
        assertEquals("Price list", row.titleView.getText().toString());
        assertEquals(android.text.format.DateFormat.getTimeFormat(activity).format(new java.util.Date(0)),
                row.valueView.getText().toString());
        item.value.setValue(null);
        row.executePendingBindings();
        assertEquals("", row.valueView.getText().toString());
    }

    @Test
    public void itemSummaryNamesBlankTitlesAndHidesWhatIsOff() {
        ItemViewModel<Object> item = new ItemViewModel<>();
        ItemSummaryBinding row = row(R.layout.item_summary);
        row.setItem(item);
        // A title of only spaces counts as blank and shows the noname text.
        item.title.setValue("  ");
        item.iconVisible.setValue(true);
        item.progress.setValue(new ProgressState("1", "Anna", "Support", null));
        row.executePendingBindings();
        assertEquals(activity.getString(R.string.noname), row.titleView.getText().toString());
        // The subtitle stays hidden even though the progress carries "Support".
        assertEquals(View.GONE, row.subtitleView.getVisibility());
        assertEquals(View.VISIBLE, row.iconView.getVisibility());
        item.title.setValue("Anna");
        item.iconVisible.setValue(false);
        row.executePendingBindings();
        assertEquals("Anna", row.titleView.getText().toString());
        assertEquals(View.GONE, row.iconView.getVisibility());
    }

    @Test
    public void expandableTextShowsTheText() {
        ExpandableTextViewModel vm = new ExpandableTextViewModel();
        ExpandableTextBindingImpl row = row(R.layout.item_expandable_text);
        row.setData(vm);
        vm.text.setValue("A long answer");
        row.executePendingBindings();
        assertEquals("A long answer", row.description.getText().toString());
    }

    @Test
    public void headerRowShowsTheGroupTitleAndCount() {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_contact_header, new FrameLayout(activity), false);
        BindingViewHolder holder = new BindingViewHolder(view, activity, new ListViewModel());
        // The header text is the title followed by the count in parentheses: "Contacts" and 3 give
        // "Contacts (3)".
        holder.bind(new ItemEntry<>(5, new EntryItem("Contacts", 3)));
        DataBindingUtil.getBinding(view).executePendingBindings();
        assertEquals("Contacts (3)", ((android.widget.TextView) view).getText().toString());
    }

    @Test
    public void ratingGoesFromInitialToSelectedToSentAndRoutesItsButtons() {
        java.util.List<String> calls = new java.util.ArrayList<>();
        RatingViewModel vm = new RatingViewModel(new RatingViewModel.Handler() {
            public void close() { calls.add("close"); }
            public void submit() { calls.add("submit"); }
        });
        RateSettings settings = new RateSettings(RateSettings.Type.THREE, RateSettings.Icon.STAR, "visit", 1,
                "How did we do?", "Glad to help", "Sorry about that");
        RatingBinding row = row(R.layout.item_rating);
        row.setViewModel(vm);
        View form = row.getRoot();
        JivoRatingBar bar = form.findViewById(R.id.rating_bar);
        vm.formState.setValue(new RatingFormState(settings, new RatingState.None()));
        row.executePendingBindings();
        // The None state hides the rating bar.
        assertEquals(View.GONE, bar.getVisibility());

        vm.formState.setValue(new RatingFormState(settings, new RatingState.Initial()));
        row.executePendingBindings();
        assertEquals(activity.getString(R.string.rating_title), text(form, R.id.title));
        assertEquals("How did we do?", text(form, R.id.description));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Type THREE gives the bar three children.
        assertEquals(3, bar.getChildCount());
        // The submit button stays hidden until a rating is selected.
        assertEquals(View.GONE, row.submitButton.getVisibility());

        vm.formState.setValue(new RatingFormState(settings, new RatingState.Selected("good", "Quick answer")));
        row.executePendingBindings();
        // The chosen rating is found by its tag and marked selected.
        assertEquals(true, bar.findViewWithTag("good").isSelected());
        assertEquals("Quick answer", row.commentField.getText().toString());
        assertEquals(View.VISIBLE, row.submitButton.getVisibility());
        row.submitButton.performClick();
        row.closeButton.performClick();
        // Each button calls its own handler method, in the order the buttons were clicked.
        assertEquals(java.util.Arrays.asList("submit", "close"), calls);

        vm.formState.setValue(new RatingFormState(settings, new RatingState.Sent("bad")));
        row.executePendingBindings();
        assertEquals(activity.getString(R.string.rating_title_sent), text(form, R.id.title));
        // Sent("bad") shows the third settings text rather than the second, and hides the bar.
        assertEquals("Sorry about that", text(form, R.id.description));
        assertEquals(View.GONE, bar.getVisibility());
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
