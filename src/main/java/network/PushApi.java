package network;

import androidx.lifecycle.LiveData;
import api.ApiResponse;
import com.fensanix.sdk.model.pojo.response.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The SDK's push API, made by Retrofit; its calls go to the push host (the "url: push" header that
 * UrlRewriteInterceptor routes). The code never states the path or method of the registration, so
 * it is the plainest one: a form POST to "register" with the three ids as fields.
 */
public interface PushApi {
    /**
     * Retrofit needs FormUrlEncoded for Field parameters. The three ids go as the site_id,
     * client_id and push_id form fields.
     */
    @FormUrlEncoded
    @Headers("url: push")
    @POST("register")
    LiveData<ApiResponse<Response>> register(@Field("site_id") String siteId, @Field("client_id") String clientId,
            @Field("push_id") String pushId);
}
