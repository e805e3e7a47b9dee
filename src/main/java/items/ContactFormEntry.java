package items;

import com.fensanix.sdk.model.repository.contacts.ContactForm;

import contactinput.ContactFormModel;
import contacts.ContactFormState;

/**
 * The contact form row of the chat list.
 */
public final class ContactFormEntry extends ContactFormModel implements ChatItem {

    /**
     * The form and its sent flag become the model's starting state.
     */
    public ContactFormEntry(ContactForm contactForm, boolean sent) {
        super(new ContactFormState(contactForm, sent));
    }
}
