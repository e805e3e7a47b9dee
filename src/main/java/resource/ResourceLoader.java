/*
 * Opens a named resource through Class.getResourceAsStream, which resolves the name relative to
 * this class's package unless it starts with a slash. When the resource is missing, it logs a
 * warning and returns null.
 */
package resource;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import loading.ResourceSource;

public final class ResourceLoader implements ResourceSource {

    public static final Logger LOGGER = Logger.getLogger(ResourceLoader.class.getName());

    @Override
    public final InputStream openResource(String fileName) {
        InputStream resource = ResourceLoader.class.getResourceAsStream(fileName);
        if (resource == null) {
            LOGGER.log(Level.WARNING, String.format("File %s not found", fileName));
        }
        return resource;
    }

}
