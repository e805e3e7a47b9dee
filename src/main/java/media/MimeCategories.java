/*
 * Maps lowercase file extensions to one of four categories: photo, document, audio or video. The
 * full map has 46 entries: 8 photo, 26 document, 4 audio and 8 video. Archives (zip, rar, tar, 7z,
 * gz) and ttf count as document, and mp4a and weba count as video. Lookups are exact string
 * matches, so "PDF" returns null from get while "pdf" returns "document". The second map is a
 * small subset with the same categories.
 */
package media;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class MimeCategories {

    /**
     * Each Pair supplies one key and its category; a key repeated later would replace the earlier
     * value.
     */
    public static final Map<String, String> categoryByExtension = MapsKt.mapOf(
            new Pair<>("jpg", "photo"),
            new Pair<>("jpeg", "photo"),
            new Pair<>("png", "photo"),
            new Pair<>("gif", "photo"),
            new Pair<>("svg", "photo"),
            new Pair<>("webp", "photo"),
            new Pair<>("psd", "photo"),
            new Pair<>("djvu", "photo"),
            new Pair<>("txt", "document"),
            new Pair<>("pdf", "document"),
            new Pair<>("csv", "document"),
            new Pair<>("log", "document"),
            new Pair<>("ics", "document"),
            new Pair<>("odt", "document"),
            new Pair<>("html", "document"),
            new Pair<>("css", "document"),
            new Pair<>("xlsx", "document"),
            new Pair<>("pptx", "document"),
            new Pair<>("odp", "document"),
            new Pair<>("ods", "document"),
            new Pair<>("vsd", "document"),
            new Pair<>("rtf", "document"),
            new Pair<>("ttf", "document"),
            new Pair<>("doc", "document"),
            new Pair<>("docx", "document"),
            new Pair<>("json", "document"),
            new Pair<>("ppt", "document"),
            new Pair<>("xls", "document"),
            new Pair<>("epub", "document"),
            new Pair<>("rar", "document"),
            new Pair<>("tar", "document"),
            new Pair<>("7z", "document"),
            new Pair<>("gz", "document"),
            new Pair<>("zip", "document"),
            new Pair<>("aac", "audio"),
            new Pair<>("mp3", "audio"),
            new Pair<>("oga", "audio"),
            new Pair<>("wav", "audio"),
            new Pair<>("mp4", "video"),
            new Pair<>("mp4a", "video"),
            new Pair<>("mov", "video"),
            new Pair<>("webm", "video"),
            new Pair<>("weba", "video"),
            new Pair<>("ogv", "video"),
            new Pair<>("avi", "video"),
            new Pair<>("mpeg", "video")
    );

    /**
     * Only four entries, jpg, jpeg, png and txt, so every other extension looks up as null here.
     */
    public static final Map<String, String> shortCategoryByExtension = MapsKt.mapOf(
            new Pair<>("jpg", "photo"),
            new Pair<>("jpeg", "photo"),
            new Pair<>("png", "photo"),
            new Pair<>("txt", "document")
    );
}
