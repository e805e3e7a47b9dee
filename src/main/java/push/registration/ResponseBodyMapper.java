/*
 * Stateless mapper, shared through INSTANCE, that turns a Response into the result of its isOk
 * method.
 */
package push.registration;

import com.fensanix.sdk.model.pojo.response.Response;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseBodyMapper extends Lambda implements Function1 {
    public static final ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

    public ResponseBodyMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Response response = (Response) obj;
        // A null response throws NullPointerException instead of being mapped.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        return response.isOk();
    }
}
