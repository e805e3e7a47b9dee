/*
 * OkHttp interceptor that rebuilds each request with a single User-Agent header. The header names
 * the SDK version, the device maker and model, the Android release and API level, the host app's
 * package name and an engine name from Platform, while the URL, method, body and tags are kept.
 */
package jivo.network;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import platform.Platform;

import kotlin.collections.MapsKt;
import okhttp3.internal.Util;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.Interceptor.Chain;

public final class UserAgentInterceptor implements Interceptor {

    public final Context appContext;

    public UserAgentInterceptor(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }

    // Replaces the User-Agent header with one describing the SDK, device and host app.
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request.getClass();
        new LinkedHashMap();
        HttpUrl httpUrl = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // Removing every existing value first means the request ends with exactly one User-Agent,
        // whatever earlier layers set.
        headersBuilder.removeAll("User-Agent");
        String userAgent = "JivoSDK-Android/2.3.2 (Mobile; Device=" + Build.MANUFACTURER + "/" + Build.MODEL + "; Platform=Android/" + Build.VERSION.RELEASE + "," + Build.VERSION.SDK_INT + "; Host=" + this.appContext.getPackageName() + "; OkHttp=4.9.1); Engine=" + Platform.engineName();
        Intrinsics.checkNotNullParameter(userAgent, "value");
        headersBuilder.add("User-Agent", userAgent);
        if (httpUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        // An empty tag map becomes the shared immutable empty map; otherwise the tags are copied
        // into an unmodifiable LinkedHashMap that keeps their insertion order.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        // proceed hands the rebuilt request to the next interceptor and returns its response
        // unchanged.
        return chain.proceed(new Request(httpUrl, method, headers, requestBody, immutableTags));
    }
}
