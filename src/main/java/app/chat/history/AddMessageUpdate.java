/*
 * Adds one message to the history. A plain-text message whose image link resolves to a known MIME
 * type is first turned into a copy built with that type and link. The message is then stored in
 * the repository's timestamp-keyed cache. The state's whole message list is then rebuilt from the
 * cache, with each entry marked Delivered or Sent against the stored last-delivered timestamp.
 * HistoryRepository.addMessage installs this as the transform, with MarkReadUpdate as onChanged.
 */
package app.chat.history;

import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import storage.AppStorage;
import lc.Patterns2;
import messages.HistoryMessage;
import messages.MessageStatus;
import kotlin.collections.CollectionsKt;
import oi.MatchGroups;
import oi.RegexMatch;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class AddMessageUpdate extends Lambda implements Function1 {
    public final HistoryRepository history;
    public final HistoryMessage message;

    @Override
    public final Object invoke(Object obj) {
        HistoryState historyState = (HistoryState) obj;
        Intrinsics.checkNotNullParameter(historyState, "state");
        TreeMap<Long, HistoryMessage> cache = this.history.messagesCache;
        Long timestamp = this.message.timestamp;
        HistoryMessage message = this.message;
        Intrinsics.checkNotNullParameter(message, "message");
        String data = message.data;
        // A plain text message holding an image link gets the link and its MIME type
        if (Intrinsics.areEqual(message.type, "text/plain")) {
            Object value = Patterns2.imagePattern.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-imagePattern>(...)");
            Pattern pattern = (Pattern) value;
            Intrinsics.checkNotNullParameter(data, "input");
            Matcher matcher = pattern.matcher(data);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            RegexMatch match;
            // find(0) resets the matcher and searches from the first character; no match leaves
            // the message as it came.
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = new RegexMatch(matcher, data);
            }
            if (match != null) {
                String caption = (String) ((MatchGroups) match.getGroupValues()).get(1);
                String text = (String) ((MatchGroups) match.getGroupValues()).get(2);
                // A blank link is skipped. Otherwise the extension is taken from the URL, so a
                // link ending in photo.png gives png and then image/png.
                if (!StringsKt.isBlank(text)) {
                    String extension = MimeTypeMap.getFileExtensionFromUrl(text);
                    String str = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    // An unknown extension yields a null type, and the message keeps its original
                    // form.
                    if (!(str == null || StringsKt.isBlank(str))) {
                        message = HistoryMessage.copy$default(message, null, str, text, null, 21);
                    }
                }
            }
        }
        // The cache is keyed by timestamp, so a second message with the same timestamp replaces
        // the first.
        cache.put(timestamp, message);

        Iterable<Map.Entry<Long, HistoryMessage>> entries = this.history.messagesCache.entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "messagesCache.entries");
        HistoryRepository repository = this.history;
        ArrayList<HistoryMessage> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<Long, HistoryMessage> entry : entries) {
            HistoryMessage cached = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(cached, "it.value");
            Long key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "it.key");
            // Example: with a stored last-delivered value of 100, cached keys 99 and 100 get
            // Delivered and 101 gets Sent. The list follows the cache's key order, not the order
            // of arrival.
            arrayList.add(HistoryMessage.copy$default(cached, null, null, null,
                    key.longValue() <= ((Number) repository.storage.lastDelivered.getValue(AppStorage.delegatedProperties[16])).longValue()
                            ? MessageStatus.Delivered.instance
                            : MessageStatus.Sent.instance, 15));
        }
        // Mask 6 keeps the old flag and long from the state, so only the message list is replaced.
        return HistoryState.copy$default(historyState, arrayList, false, 0L, 6);
    }

    public AddMessageUpdate(HistoryRepository historyRepository, HistoryMessage historyMessage) {
        super(1);
        this.history = historyRepository;
        this.message = historyMessage;
    }
}
