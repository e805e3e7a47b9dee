package ia;

import androidx.lifecycle.LiveData;
import api.ApiResponse;
import app.config.ConfigModule;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import javax.inject.Provider;
import jivo.network.LiveDataCallAdapter;
import providers.ProviderContract;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import scheduling.Schedulers;

/**
 * The API calls' adapter: a call declared to return LiveData of ApiResponse runs when observed.
 */
public final class ApiAdapterFactory implements ProviderContract {
    public final ConfigModule module;
    public final Provider schedulers;
    public final Provider converter;

    public ApiAdapterFactory(ConfigModule module, Provider schedulers, Provider converter) {
        this.module = module;
        this.schedulers = schedulers;
        this.converter = converter;
    }

    @Override
    public Object get() {
        Schedulers schedulers = (Schedulers) this.schedulers.get();
        ApiResponse.ResponseConverter converter = (ApiResponse.ResponseConverter) this.converter.get();
        return new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                // Returning null lets Retrofit try its other adapter factories for return types
                // that are not LiveData.
                if (getRawType(returnType) != LiveData.class) {
                    return null;
                }
                // A raw LiveData fails this cast. Example: LiveData<ApiResponse<User>> gives
                // ApiResponse<User> here, and User on the next line.
                Type response = getParameterUpperBound(0, (ParameterizedType) returnType);
                // The adapter gets the body type inside ApiResponse.
                return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) response), schedulers,
                        converter);
            }
        };
    }
}
