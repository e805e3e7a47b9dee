package api;

import com.google.android.gms.common.Feature;

/**
 * Thrown if a feature was requested and was found to be missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature missingFeature) {
        this.feature = missingFeature;
    }

    @Override
    public final String getMessage() {
        // The text depends on Feature.toString; a null feature gives "Missing null".
        return "Missing " + this.feature;
    }
}
