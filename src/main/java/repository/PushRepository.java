package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.model.pojo.push.Device;
import com.fensanix.sdk.model.pojo.response.Response;

import api.ApiResponse;
import scheduling.Schedulers;

/**
 * Registers this device for push messages; registered tells whether the server accepted it.
 */
public final class PushRepository {
    public final Schedulers schedulers;
    public final DeviceApi api;
    /**
     * Holds no value until a registration is observed. After that it is false while the request
     * runs or fails, and true only once accepted.
     */
    public final MutableLiveData<Boolean> registered = new MutableLiveData<>();

    public interface DeviceApi {
        LiveData<ApiResponse<Response>> registerDevice(Device device);
    }

    public PushRepository(Schedulers schedulers, DeviceApi api) {
        this.schedulers = schedulers;
        this.api = api;
    }
}
