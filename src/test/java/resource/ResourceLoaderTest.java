package resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import org.junit.Test;

public class ResourceLoaderTest {
    @Test
    public void opensAFileBesideTheClassOrGivesNull() throws Exception {
        // The file is read as UTF-8 and trimmed, so a trailing newline in it does not matter.
        try (InputStream in = new ResourceLoader().openResource("sample.txt")) {
            assertEquals("sample", new String(in.readAllBytes(), "UTF-8").trim());
        }
        // A missing resource gives null rather than throwing.
        assertNull(new ResourceLoader().openResource("missing.txt"));
    }
}
