package contacts;

import com.fensanix.sdk.model.repository.contacts.ContactForm;

/**
 * The contact form as filled in so far (null before any) and whether it has been sent.
 */
public final class ContactFormState {

    public final ContactForm contactForm;
    /**
     * Both fields are fixed at construction, so any change makes a new state.
     */
    public final boolean sent;

    public ContactFormState(ContactForm contactForm, boolean sent) {
        this.contactForm = contactForm;
        this.sent = sent;
    }
}
