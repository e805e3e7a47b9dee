package loading;

import java.io.InputStream;

/**
 * Opens a bundled resource file by name.
 */
public interface ResourceSource {
    InputStream openResource(String fileName);
}
