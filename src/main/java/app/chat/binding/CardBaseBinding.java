/*
 * Declares the shared part of a card row binding. It holds the icon and root layout views passed
 * in by the subclass constructor, and the detail and summary variables that the subclass assigns
 * in setDetail and setSummary.
 */
package app.chat.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import card.CardDetailData;
import card.CardSummaryData;

public abstract class CardBaseBinding
  extends ViewDataBinding
{
  public static final int NO_ID = 0;
  
  public CardDetailData detail;
  
  public final AppCompatImageView iconView;
  
  public final ConstraintLayout rootLayout;
  
  public CardSummaryData summary;
  
  public CardBaseBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout)
  {
    // The 3 sets aside observable slots 0 to 2 for the subclass's LiveData registrations.
    super(paramObject, paramView, 3);
    iconView = paramAppCompatImageView;
    rootLayout = paramConstraintLayout;
  }
  
  public abstract void setDetail(CardDetailData paramCardDetailData);
  
  public abstract void setSummary(CardSummaryData paramCardSummaryData);
}
