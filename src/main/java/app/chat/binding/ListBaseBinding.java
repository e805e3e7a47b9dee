/*
 * Declares the shared part of a list row binding. It holds the title, icon and value views passed
 * in by the subclass constructor, and the ListItemData item assigned through setItem.
 */
package app.chat.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import listitem.ListItemData;

public abstract class ListBaseBinding
  extends ViewDataBinding
{
  public static final int NO_ID = 0;
  
  public final AppCompatImageView iconView;
  
  public ListItemData item;
  
  public final AppCompatTextView titleView;
  
  public final TextView valueView;
  
  public ListBaseBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView, AppCompatImageView paramAppCompatImageView, TextView paramTextView)
  {
    // Three observable slots, 0 to 2, matching the updateLiveDataRegistration calls in the subclass.
    super(paramObject, paramView, 3);
    // The views are taken by position, title then icon then value; the subclass passes array
    // indices 1, 3 and 2 in that order.
    titleView = paramAppCompatTextView;
    iconView = paramAppCompatImageView;
    valueView = paramTextView;
  }
  
  public abstract void setItem(ListItemData paramListItemData);
}
