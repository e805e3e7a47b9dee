/*
 * Declares the shared part of a contact form binding. It holds a label, a submit button and the
 * name, email and phone inputs passed in by the subclass constructor, plus the
 * ContactFormViewModel item assigned through setItem.
 */
package app.chat.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import contact.ContactFormViewModel;

public abstract class FormBaseBinding
  extends ViewDataBinding
{
  public static final int NO_ID = 0;
  
  public final TextInputEditText emailInput;
  
  public ContactFormViewModel item;
  
  public final AppCompatTextView labelView;
  
  public final TextInputEditText nameInput;
  
  public final TextInputEditText phoneInput;
  
  public final MaterialButton submitButton;
  
  public FormBaseBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView, MaterialButton paramMaterialButton, TextInputEditText paramTextInputEditText1, TextInputEditText paramTextInputEditText2, TextInputEditText paramTextInputEditText3)
  {
    // The 9 sets how many observable slots, 0 to 8, the binding can register.
    super(paramObject, paramView, 9);
    labelView = paramAppCompatTextView;
    submitButton = paramMaterialButton;
    // The three TextInputEditText arguments are told apart only by position: name first, then
    // email, then phone.
    nameInput = paramTextInputEditText1;
    emailInput = paramTextInputEditText2;
    phoneInput = paramTextInputEditText3;
  }
  
  public abstract void setItem(ContactFormViewModel paramContactFormViewModel);
}
