package contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fensanix.sdk.R;
import com.fensanix.sdk.model.repository.contacts.ContactForm;
import com.fensanix.sdk.ui.ChatActivity;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.ItemEntry;
import agent.AgentRepository;
import app.chat.binding.ContactFormBinding;
import contactform.ContactFormRepository;
import items.ContactFormEntry;
import scheduling.Schedulers;
import storage.AppStorage;
import transmitter.MessageTransmitter;

/** The contact form row as the chat list makes it: ViewHolderFactory's layout, ContactFormViewHolder, its view model. */
@RunWith(RobolectricTestRunner.class)
public class ContactFormRowTest {

    @Test
    public void sendIsEnabledOnlyWhenEveryFieldIsValidAndSendsTheForm() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        MessageTransmitter transmitter = new MessageTransmitter();
        // The sink accepts every message, so submitting the form is not blocked by transport.
        transmitter.bind(message -> true);
        ContactFormRepository repository = new ContactFormRepository(new Schedulers(), new AppStorage(activity),
                new Moshi.Builder().build(), transmitter);
        ContactFormViewModel vm = new ContactFormViewModel(new AppStorage(activity), repository, new AgentRepository(new Schedulers(), null));
        View view = LayoutInflater.from(activity).inflate(R.layout.item_contact_form, new FrameLayout(activity), false);
        ContactFormViewHolder holder = new ContactFormViewHolder(view, activity, vm);
        holder.bind(new ItemEntry<>(15, new ContactFormEntry(null, false)));
        ContactFormBinding form = DataBindingUtil.getBinding(view);
        // Data binding applies changes on the next frame; executing them now lets the views be
        // read at once.
        form.executePendingBindings();
        assertFalse(form.submitButton.isEnabled());

        // each field's icon follows its own validity; a valid e-mail alone must not enable sending
        form.emailLayout.getEditText().setText("anna@example.com");
        form.executePendingBindings();
        assertTrue(form.emailLayout.isEndIconVisible());
        assertFalse(form.nameLayout.isEndIconVisible());
        assertFalse(form.submitButton.isEnabled());
        form.nameLayout.getEditText().setText("Anna");
        // "phone" is not a valid number, so its icon stays hidden and sending stays off even
        // though the other two fields are valid.
        form.phoneLayout.getEditText().setText("phone");
        form.executePendingBindings();
        assertTrue(form.nameLayout.isEndIconVisible());
        assertFalse(form.phoneLayout.isEndIconVisible());
        assertTrue(form.emailLayout.isEndIconVisible());
        assertFalse(form.submitButton.isEnabled());

        // A valid phone number completes the form, and only then is submit enabled.
        form.phoneLayout.getEditText().setText("+1 202 555 0123");
        form.executePendingBindings();
        assertTrue(form.phoneLayout.isEndIconVisible());
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        // Submit's work is posted to the main looper; idling runs it before the repository is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ContactForm sent = repository.contactForm.getValue();
        assertEquals("Anna", sent.getName());
        assertEquals("+1 202 555 0123", sent.getPhone());
        assertEquals("anna@example.com", sent.getEmail());
    }
}
