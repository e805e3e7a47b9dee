package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MediaTest {
    @Test
    public void extensionsMapToTheirCategoryByExactKey() {
        // Lookups match the key exactly: "mp4a" is video, while an uppercase "JPG" finds nothing.
        assertEquals("video", MimeCategories.categoryByExtension.get("mp4a"));
        assertEquals("document", MimeCategories.categoryByExtension.get("zip"));
        assertNull(MimeCategories.categoryByExtension.get("JPG"));
        // The short map has no entry for "pdf".
        assertNull(MimeCategories.shortCategoryByExtension.get("pdf"));
    }

    @Test
    public void equalStreamsHashAlikeWithNullFields() {
        // Equality and hashing cope with null fields, and a difference in the last argument alone
        // breaks equality.
        MediaStream a = new MediaStream("a.png", null, "png", null, null, "content://a", 5);
        MediaStream b = new MediaStream("a.png", null, "png", null, null, "content://a", 5);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new MediaStream("a.png", null, "png", null, null, "content://a", 6));
    }
}
