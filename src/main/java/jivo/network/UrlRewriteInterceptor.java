/*
 * OkHttp interceptor that picks the request's host from its "url" headers and from values held in
 * AppStorage. Every recognised header value sets the host on one shared URL builder, so with
 * several such headers the last one processed wins, and unknown values are skipped. The request is
 * then rebuilt with the new URL, without "url" headers, and with its original method, body and
 * tags. Any exception, checked or not, leaves the method unchanged through rethrow.
 */
package jivo.network;

import kotlin.jvm.internal.Intrinsics;

import app.logs.LogSink;

import app.util.PluginUtils;

import storage.AppStorage;

import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import okhttp3.internal.Util;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.Interceptor.Chain;

public final class UrlRewriteInterceptor implements Interceptor {

    public final LogSink logSink;
    public final AppStorage storage;

    public UrlRewriteInterceptor(AppStorage storage, LogSink logSink) {
        this.storage = storage;
        this.logSink = logSink;
    }

    // Points the request at the host named by each "url" header, then drops those headers.
    @Override
    public final Response intercept(Chain chain) {
        try {
            Request request = chain.request();
            HttpUrl httpUrl = request.url();
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
            String lowerCase = language.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Fallback domain is "jivo.ru" when the default locale language is "ru", otherwise
            // "fensanix.com"; it is used only when the stored domain is blank.
            String domain = Intrinsics.areEqual(lowerCase, "ru") ? "jivo.ru" : "fensanix.com";
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            // Values are read in header order. With no "url" header at all, the URL is rebuilt
            // unchanged and only the rebuild below applies.
            for (String target : request.headers().values("url")) {
                String targetHost;
                switch (target) {
                    case "api":
                        // The API host is used exactly as stored, with no blank check and no
                        // fallback domain.
                        targetHost = (String) this.storage.apiHost.getValue(AppStorage.delegatedProperties[5]);
                        break;
                    case "sdk": {
                        StringBuilder sdkHost = PluginUtils.newStringBuilder("sdk.");
                        String sdkDomain = (String) this.storage.domain.getValue(AppStorage.delegatedProperties[7]);
                        if (StringsKt.isBlank(sdkDomain)) {
                            sdkDomain = domain;
                        }
                        // The host becomes "sdk." plus the domain. The builder's URL so far is
                        // then passed to the log sink, and continue skips the shared host
                        // assignment below.
                        urlBuilder.host(sdkHost.append(sdkDomain).toString());
                        this.logSink.loadConfig(urlBuilder.toString());
                        continue;
                    }
                    case "node": {
                        // Prefixing a scheme lets java.net.URL split a stored "host:port" value:
                        // "h:8443" gives host "h" and port 8443, while "h" alone gives port -1 and
                        // keeps the original port. A value URL cannot parse throws
                        // MalformedURLException, which reaches the caller through rethrow.
                        URL url = new URL(PluginUtils.newStringBuilder("https://").append((String) this.storage.host.getValue(AppStorage.delegatedProperties[4])).toString());
                        String host = url.getHost();
                        Intrinsics.checkNotNullExpressionValue(host, "url.host");
                        urlBuilder.host(host);
                        if (url.getPort() != -1) {
                            urlBuilder.port(url.getPort());
                        }
                        continue;
                    }
                    case "push": {
                        StringBuilder pushHost = PluginUtils.newStringBuilder("push.");
                        String pushDomain = (String) this.storage.domain.getValue(AppStorage.delegatedProperties[7]);
                        if (StringsKt.isBlank(pushDomain)) {
                            pushDomain = domain;
                        }
                        // A stored domain "d" gives host "push.d", and a blank one falls back to
                        // the locale-based domain; the telemetry case below follows the same
                        // pattern with its own prefix.
                        targetHost = pushHost.append(pushDomain).toString();
                        break;
                    }
                    case "telemetry": {
                        StringBuilder telemetryHost = PluginUtils.newStringBuilder("telemetry.");
                        String telemetryDomain = (String) this.storage.domain.getValue(AppStorage.delegatedProperties[7]);
                        if (StringsKt.isBlank(telemetryDomain)) {
                            telemetryDomain = domain;
                        }
                        targetHost = telemetryHost.append(telemetryDomain).toString();
                        break;
                    }
                    default:
                        continue;
                }
                // Reached only by "api", "push" and "telemetry", because "sdk" and "node" set the
                // host themselves and continue.
                urlBuilder.host(targetHost);
            }
            HttpUrl newUrl = urlBuilder.build();
            new LinkedHashMap();
            String method = request.method();
            RequestBody requestBody = request.body();
            // The tags are copied so that the rebuilt request carries the same tag entries; an
            // empty map becomes an immutable empty map below.
            Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // The routing headers are dropped so they are not forwarded down the chain after they
            // have been used to choose the host.
            headersBuilder.removeAll("url");
            Headers headers = headersBuilder.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
                Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            return chain.proceed(new Request(newUrl, method, headers, requestBody, immutableTags));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred type variable lets a checked Throwable escape without a throws
        // clause; the RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
