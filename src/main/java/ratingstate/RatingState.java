package ratingstate;

/**
 * Where the chat rating stands: not offered, offered, a rate picked (with the comment typed so far), or sent.
 */
public abstract class RatingState {

    public static final class None extends RatingState {
    }

    public static final class Initial extends RatingState {
    }

    /**
     * Holds the rate together with the comment typed so far; each edit makes a new Selected.
     */
    public static final class Selected extends RatingState {
        public final String rate;
        public final String comment;

        public Selected(String rate, String comment) {
            this.rate = rate;
            this.comment = comment;
        }
    }

    /**
     * Sent keeps only the rate, not the comment.
     */
    public static final class Sent extends RatingState {
        public final String rate;

        public Sent(String rate) {
            this.rate = rate;
        }
    }
}
