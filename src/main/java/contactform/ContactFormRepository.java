package contactform;

import androidx.lifecycle.MutableLiveData;
import com.fensanix.sdk.model.repository.contacts.ContactForm;
import com.squareup.moshi.Moshi;
import scheduling.Schedulers;
import storage.AppStorage;

/**
 * The contact form the client filled in; contactForm holds the last one sent.
 */
public final class ContactFormRepository {
    public final Schedulers schedulers;
    public final AppStorage storage;
    public final Moshi serializer;
    public final MutableLiveData<ContactForm> contactForm = new MutableLiveData<>();

    public ContactFormRepository(Schedulers schedulers, AppStorage storage, Moshi serializer) {
        this.schedulers = schedulers;
        this.storage = storage;
        this.serializer = serializer;
    }

    public void sendContactForm(ContactForm form) {
        contactForm.postValue(form);
    }
}
