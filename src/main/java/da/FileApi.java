package da;

import androidx.lifecycle.LiveData;
import api.ApiResponse;
import com.fensanix.sdk.model.pojo.media.MediaSignResponse;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The SDK's file API, made by Retrofit; its calls go to the chat server the stored settings name (the
 * "url: node" header that UrlRewriteInterceptor routes).
 */
public interface FileApi {
    /**
     * Where a file of this name may be uploaded: the signed address and the media id. The code never states
     * this request, so its path and query are a guess: the plainest GET with the file's name.
     */
    @Headers("url: node")
    @GET("media/sign")
    LiveData<ApiResponse<MediaSignResponse>> sign(@Query("name") String name);
}
