package db;

import androidx.lifecycle.MutableLiveData;
import com.fensanix.sdk.model.pojo.rate.RateSettings;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import scheduling.Schedulers;
import storage.AppStorage;
import tracking.Tracker;
import transmitter.MessageTransmitter;

/**
 * The chat's state the server sets: how the chat is rated ("atom/chat.rate").
 */
public final class Database {
    public final Schedulers schedulers;
    public final AppStorage storage;
    public final MessageTransmitter transmitter;
    public final JsonAdapter<RateSettings> rateAdapter;
    public final MutableLiveData<RateSettings> rateSettings = new MutableLiveData<>();

    public Database(Schedulers schedulers, AppStorage storage, MessageTransmitter transmitter, Moshi serializer) {
        this.schedulers = schedulers;
        this.storage = storage;
        this.transmitter = transmitter;
        this.rateAdapter = serializer.adapter(RateSettings.class);
    }

    /**
     * Reads the rating settings from their JSON; unreadable settings are reported and dropped.
     */
    public void setRateSettings(String json) {
        try {
            rateSettings.postValue(rateAdapter.fromJson(json));
        } catch (IOException | RuntimeException e) {
            Tracker.error("Wrong rate settings", e);
        }
    }
}
