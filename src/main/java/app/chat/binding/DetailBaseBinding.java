/*
 * Declares the shared part of a detail row binding. It holds the title, subtitle, image, badge and
 * value views passed in by the subclass constructor, and the detail and summary variables that the
 * subclass assigns in setDetail and setSummary.
 */
package app.chat.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;
import details.DetailData;
import details.SummaryData;

public abstract class DetailBaseBinding
  extends ViewDataBinding
{
  public static final int NO_ID = 0;
  
  public DetailData detail;
  
  public final AppCompatImageView badgeView;
  
  public final ShapeableImageView imageView;
  
  public final AppCompatTextView subtitleView;
  
  public SummaryData summary;
  
  public final AppCompatTextView titleView;
  
  public final TextView valueView;
  
  public DetailBaseBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, ShapeableImageView paramShapeableImageView, AppCompatImageView paramAppCompatImageView, TextView paramTextView)
  {
    // The 4 matches the four observable slots, 0 to 3, that the subclass registers with updateLiveDataRegistration.
    super(paramObject, paramView, 4);
    // The two AppCompatTextView arguments are told apart only by position: the first becomes
    // titleView and the second becomes subtitleView.
    titleView = paramAppCompatTextView1;
    subtitleView = paramAppCompatTextView2;
    imageView = paramShapeableImageView;
    badgeView = paramAppCompatImageView;
    valueView = paramTextView;
  }
  
  public abstract void setDetail(DetailData paramDetailData);
  
  public abstract void setSummary(SummaryData paramSummaryData);
}
