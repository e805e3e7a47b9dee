package socket;

import kotlin.jvm.internal.Intrinsics;

import java.net.URI;

import storage.AppStorage;

import app.util.PluginUtils;

import kotlin.text.StringsKt;

public final class SocketUriSource implements UriSource {

    public final AppStorage storage;

    @Override
    public final URI uri() {
        String str;
        // Indices into AppStorage.delegatedProperties must match the property being read: 2 for
        // path, 4 for host, 11 for token.
        String path = (String) storage.urlPath.getValue(AppStorage.delegatedProperties[2]);
        if (StringsKt.isBlank(path)) {
            StringBuilder m = PluginUtils.newStringBuilder("wss://");
            String value = (String) storage.host.getValue(AppStorage.delegatedProperties[4]);
            StringBuilder append = m.append(value).append("/atom/").append(storage.getChannelId()).append(':').append(storage.getChannelKey());
            String t = (String) storage.token.getValue(AppStorage.delegatedProperties[11]);
            if (!StringsKt.isBlank(t)) {
                t = PluginUtils.concat2("?token=", t);
            } else {
                t = "";
            }
            str = append.append(t).toString();
        } else {
            // A set path is appended straight after /atom, so it needs its own leading slash, and
            // no token is added.
            StringBuilder m = PluginUtils.newStringBuilder("wss://");
            String v = (String) storage.host.getValue(AppStorage.delegatedProperties[4]);
            str = m.append(v).append("/atom").append(path).toString();
        }
        // URI.create throws IllegalArgumentException when the text is not a valid URI.
        URI uri = URI.create(str);
        Intrinsics.checkNotNullExpressionValue(uri, "storage.path.let {\n     \u2026)\n            }\n        }");
        return uri;
    }

    public SocketUriSource(AppStorage appStorage) {
        Intrinsics.checkNotNullParameter(appStorage, "storage");
        this.storage = appStorage;
    }
}
