// Stands in for Phenotype's flag builder (play-services-measurement-impl): makes flags whose names carry its Gservices prefix.
package app.config;

import android.net.Uri;

public final class FlagFactory {
    public final Uri contentUri;
    public final String gservicesPrefix;

    public FlagFactory(String sharedPrefsName, Uri contentUri, String gservicesPrefix, String phenotypePrefix,
            boolean skipGservices, boolean preferGservices, boolean disableBypass, boolean autoStringify,
            Object enabledCheck) {
        this.contentUri = contentUri;
        this.gservicesPrefix = gservicesPrefix;
    }

    public BooleanFlag createBooleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, defaultValue);
    }

    public LongFlag createLongFlag(String name, long defaultValue) {
        return new LongFlag(this, name, defaultValue);
    }

    public Flag create(String name, boolean defaultValue) {
        return new Flag(this, name, defaultValue);
    }
}
