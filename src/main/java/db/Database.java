package db;

import androidx.lifecycle.MutableLiveData;
import com.fensanix.sdk.model.pojo.rate.RateSettings;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.model.repository.rating.Rating;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import scheduling.Schedulers;
import storage.AppStorage;
import tracking.Tracker;
import transmitter.MessageTransmitter;

/**
 * The chat's state the server sets: how the chat is rated ("atom/chat.rate"); the client's rating goes back
 * through the transmitter.
 */
public final class Database {
    public final Schedulers schedulers;
    public final AppStorage storage;
    public final MessageTransmitter transmitter;
    public final JsonAdapter<RateSettings> rateAdapter;
    public final JsonAdapter<Rating> ratingAdapter;
    /**
     * This holds the last settings read. postValue lets the reads below come from any thread.
     */
    public final MutableLiveData<RateSettings> rateSettings = new MutableLiveData<>();

    public Database(Schedulers schedulers, AppStorage storage, MessageTransmitter transmitter, Moshi serializer) {
        this.schedulers = schedulers;
        this.storage = storage;
        this.transmitter = transmitter;
        // Both adapters are built once here and reused on every read and send.
        this.rateAdapter = serializer.adapter(RateSettings.class);
        this.ratingAdapter = serializer.adapter(Rating.class);
    }

    /**
     * Reads the rating settings from their JSON; unreadable settings are reported and dropped.
     */
    public void setRateSettings(String json) {
        try {
            // A JSON null posts null as the settings.
            rateSettings.postValue(rateAdapter.fromJson(json));
        } catch (IOException | RuntimeException e) {
            // Moshi reports malformed JSON and mistyped fields as IOException. On any failure
            // nothing is posted, so observers keep the previous settings.
            Tracker.error("Wrong rate settings", e);
        }
    }

    /**
     * Sends the client's rating of the chat; false when it cannot be sent.
     */
    public boolean sendRating(Rating rating) {
        // a guess: the SDK does not state the atom a rating goes as; taken to be the one its settings come in
        return transmitter.send(new SocketMessage("atom/chat.rate", ratingAdapter.toJson(rating), null, null, null,
                null, null));
    }
}
