package repository;

import androidx.lifecycle.LiveData;

import com.fensanix.sdk.model.pojo.push.Device;
import com.fensanix.sdk.model.pojo.response.Response;

import api.ApiResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The registration request for one device, made when the request runs.
 */
public final class RegisterDeviceRequest extends Lambda<LiveData<ApiResponse<Response>>> implements Function0<LiveData<ApiResponse<Response>>> {
    public final PushRepository repository;
    public final Device device;

    public RegisterDeviceRequest(PushRepository repository, Device device) {
        super(0);
        this.repository = repository;
        this.device = device;
    }

    @Override
    public LiveData<ApiResponse<Response>> invoke() {
        // The call is made only when invoke runs. The device is fixed when this request object is
        // made, so a later device needs a new request.
        return repository.api.registerDevice(device);
    }
}
