package rating;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ratingstate.RatingFormState;

public class RatingViewModel extends ViewModel {

    public final MutableLiveData<RatingFormState> formState = new MutableLiveData<>();
    public final Handler handler;

    public RatingViewModel(Handler handler) {
        this.handler = handler;
    }

    /**
     * What the form's close and send buttons do.
     */
    public interface Handler {
        void close();

        void submit();
    }
}
