/*
 * Declares the views of a rating form (a close button, a comment field, a rating bar and a submit
 * button) and the RatingViewModel for data binding; a subclass implements setViewModel.
 */
package app.chat.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fensanix.sdk.ui.views.JivoRatingBar;

import androidx.databinding.ViewDataBinding;
import rating.RatingViewModel;

public abstract class RatingFormBinding extends ViewDataBinding  {

  public static final int DEFAULT_VALUE;
  public RatingViewModel viewModel;
  public final AppCompatImageButton closeButton;
  public final TextInputEditText commentField;
  public final JivoRatingBar ratingBar;
  public final MaterialButton submitButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public RatingFormBinding(Object bindingComponent, View root, AppCompatImageButton closeButton, TextInputEditText commentField, JivoRatingBar ratingBar, MaterialButton submitButton
  ) {
    // The 1 tells ViewDataBinding that the binding tracks one local observable field.
    super(bindingComponent, root, 1
      );
    this.closeButton = closeButton;
    this.commentField = commentField;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(RatingViewModel ViewModel);

}
