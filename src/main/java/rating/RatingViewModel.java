package rating;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ratingstate.RatingFormState;
import ratingstate.RatingState;

public class RatingViewModel extends ViewModel {

    public final MutableLiveData<RatingFormState> formState = new MutableLiveData<>();
    public final Handler handler;

    public RatingViewModel(Handler handler) {
        this.handler = handler;
    }

    /**
     * A rate chosen, or the comment typed to it: the form shows the rate selected.
     */
    public void select(String rate, String comment) {
        // Keeps the settings already in formState and replaces only the rating state, so formState
        // must hold a value first. setValue needs the main thread.
        formState.setValue(new RatingFormState(formState.getValue().settings, new RatingState.Selected(rate, comment)));
    }

    /**
     * What the form's close and send buttons do.
     */
    public interface Handler {
        void close();

        void submit();
    }
}
