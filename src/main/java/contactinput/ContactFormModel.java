package contactinput;

import contacts.ContactFormState;

/**
 * What the contact form row shows: the form's state.
 */
public class ContactFormModel {

    /**
     * A null form in this state means none has been filled in yet.
     */
    public final ContactFormState state;

    public ContactFormModel(ContactFormState state) {
        this.state = state;
    }
}
