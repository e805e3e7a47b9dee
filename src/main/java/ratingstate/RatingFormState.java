package ratingstate;

import com.fensanix.sdk.model.pojo.rate.RateSettings;

/**
 * The rating form: how the chat asks for a rating, and where the rating stands.
 */
public final class RatingFormState {

    /**
     * Both fields are final. RatingViewModel builds a new RatingFormState for each change and
     * reuses these settings.
     */
    public final RateSettings settings;
    public final RatingState state;

    public RatingFormState(RateSettings settings, RatingState state) {
        this.settings = settings;
        this.state = state;
    }
}
