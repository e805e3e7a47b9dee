package jivo.network;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import platform.Platform;

import collections.MapUtils;
import collections.Util;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;

import pipeline.Chain;

import internal.Bytes;

public final class UserAgentInterceptor implements Interceptor {

    public final Context appContext;

    public UserAgentInterceptor(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }

    // Replaces the User-Agent header with one describing the SDK, device and host app.
    @Override
    public final Response intercept(Chain chain) {
        Request request = chain.request;
        request.getClass();
        new LinkedHashMap();
        HttpUrl httpUrl = request.url;
        String method = request.method;
        RequestBody requestBody = request.body;
        // Tags are copied so the rebuilt request does not share the original map.
        Map tags = request.tags.isEmpty() ? new LinkedHashMap() : MapUtils.copyOf(request.tags);
        Headers.Builder headersBuilder = request.headers.newBuilder();
        // Removing first makes this the only User-Agent, replacing any value set earlier.
        headersBuilder.removeHeader("User-Agent");
        // Manufacturer, model, OS release, API level and host package are read on every request;
        // the SDK and OkHttp versions are fixed text.
        String userAgent = "JivoSDK-Android/2.3.2 (Mobile; Device=" + Build.MANUFACTURER + "/" + Build.MODEL + "; Platform=Android/" + Build.VERSION.RELEASE + "," + Build.VERSION.SDK_INT + "; Host=" + this.appContext.getPackageName() + "; OkHttp=4.9.1); Engine=" + Platform.engineName();
        Intrinsics.checkNotNullParameter(userAgent, "value");
        headersBuilder.addHeader("User-Agent", userAgent);
        // A request with no URL fails here with IllegalStateException before it proceeds.
        if (httpUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Bytes.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = Util.EMPTY_MAP;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return chain.proceed(new Request(httpUrl, method, headers, requestBody, immutableTags));
    }
}
