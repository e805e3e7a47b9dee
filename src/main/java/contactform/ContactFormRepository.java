package contactform;

import androidx.lifecycle.MutableLiveData;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.model.repository.contacts.ContactForm;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import scheduling.Schedulers;
import storage.AppStorage;
import transmitter.MessageTransmitter;

/**
 * The contact form the client filled in: sent to the server through the transmitter; contactForm holds the
 * last one sent.
 */
public final class ContactFormRepository {
    public final Schedulers schedulers;
    public final AppStorage storage;
    public final Moshi serializer;
    public final MessageTransmitter transmitter;
    public final JsonAdapter<ContactForm> adapter;
    public final MutableLiveData<ContactForm> contactForm = new MutableLiveData<>();

    public ContactFormRepository(Schedulers schedulers, AppStorage storage, Moshi serializer,
            MessageTransmitter transmitter) {
        this.schedulers = schedulers;
        this.storage = storage;
        this.serializer = serializer;
        this.transmitter = transmitter;
        // Built once and reused for every form sent.
        this.adapter = serializer.adapter(ContactForm.class);
    }

    public void sendContactForm(ContactForm form) {
        // a guess: the SDK does not state the atom a contact form goes as; taken to be the client's ("me") contacts
        if (transmitter.send(new SocketMessage("atom/me.contacts", adapter.toJson(form), null, null, null, null,
                null))) {
            // Recorded only when send returns true. postValue may be called from any thread, and
            // of several posts before delivery only the last arrives.
            contactForm.postValue(form);
        }
    }
}
