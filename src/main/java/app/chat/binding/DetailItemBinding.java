/*
 * Binds a detail row to a DetailData and a SummaryData. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. Then executeBindings takes and clears the bits under the lock,
 * re-registers the LiveData whose bits are set, and writes only the views those bits cover. Bits
 * 0x1 to 0x8 belong to the badge, value, status and image slots, 0x10 to summary, 0x20 to detail
 * and 0x40 to a full bind. A click on the title goes through onItemClick to the summary.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import adapter.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import ui.listeners.ClickHandler;
import details.DetailData;
import details.SummaryData;
import image.ImageUrl;
import status.StatusInfo;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.fensanix.sdk.R;

public final class DetailItemBinding
  extends DetailBaseBinding
  implements ClickHandler.Listener
{
  /**
   * Maps one layout id to array index 6; mapBindings finds indices 0 to 5 through view tags.
   */
  public static final SparseIntArray sIdsToViews = new SparseIntArray();
  public final ClickHandler mCallback1;
  /**
   * Every bit stays set until the constructor replaces the value with 0x40, so the binding counts
   * as pending from the start.
   */
  public long mDirtyFlags
  
    = -1L;
  
  static
  {
    sIdsToViews.put(2131361921, 6);
  }
  
  public DetailItemBinding(DataBindingComponent paramC_2, View paramView)
  {
    // mapBindings fills a seven-slot array that the private constructor reads by index.
    this(paramC_2, paramView, mapBindings(paramC_2, paramView, 7, null, sIdsToViews));
  }
  
  // Takes the views collected from the layout, indexed as in sIdsToViews
  private DetailItemBinding(DataBindingComponent paramC_2, View paramView, Object[] paramArrayOfObject)
  {
    super(paramC_2, paramView, (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2], (ShapeableImageView)paramArrayOfObject[1], (AppCompatImageView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4]);
    // Clears the tags that mapBindings matched on, then records this binding on the root view
    // under R.id.dataBinding.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.imageView.setTag(null);
    this.badgeView.setTag(null);
    this.valueView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Attached to titleView in executeBindings, with this binding's onItemClick as its listener.
    this.mCallback1 = new ClickHandler(this, 1);
    synchronized (this)
    {
      // 0x40 appears in every mask in executeBindings, so the first pass reads all four LiveData
      // and attaches the click listener.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and clearing the bits in one locked step keeps a change that lands mid-pass as new
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DetailData detailData = this.detail;
    ImageUrl badge;
    Long value;
    StatusInfo status;
    String image;
    // 0x6F leaves out 0x10, so setSummary alone re-reads nothing and writes no view.
    if ((dirtyFlags & 0x6FL) != 0L)
    {
      if ((dirtyFlags & 0x61L) != 0L)
      {
        MutableLiveData badgeData;
        if (detailData != null) {
          badgeData = detailData.badge;
        } else {
          badgeData = null;
        }
        // Points slot 0 at the current badge LiveData and drops the old observer; a null detail
        // leaves the slot with nothing observed.
        updateLiveDataRegistration(0, badgeData);
        if (badgeData != null) {
          badge = (ImageUrl)badgeData.getValue();
        } else {
          badge = null;
        }
      }
      else
      {
        badge = null;
      }
      if ((dirtyFlags & 0x62L) != 0L)
      {
        MutableLiveData valueData;
        if (detailData != null) {
          valueData = detailData.value;
        } else {
          valueData = null;
        }
        updateLiveDataRegistration(1, valueData);
        if (valueData != null) {
          value = (Long)valueData.getValue();
        } else {
          value = null;
        }
      }
      else
      {
        value = null;
      }
      if ((dirtyFlags & 0x64L) != 0L)
      {
        MutableLiveData statusData;
        if (detailData != null) {
          statusData = detailData.status;
        } else {
          statusData = null;
        }
        updateLiveDataRegistration(2, statusData);
        if (statusData != null) {
          status = (StatusInfo)statusData.getValue();
        } else {
          status = null;
        }
      }
      else
      {
        status = null;
      }
      if ((dirtyFlags & 0x68L) != 0L)
      {
        MutableLiveData imageData;
        if (detailData != null) {
          imageData = detailData.image;
        } else {
          imageData = null;
        }
        updateLiveDataRegistration(3, imageData);
        if (imageData != null) {
          // The image slot holds a String, while the badge slot holds an ImageUrl.
          image = (String)imageData.getValue();
        } else {
          image = null;
        }
      }
      else
      {
        image = null;
      }
    }
    else
    {
      image = null;
      badge = null;
      value = null;
      status = null;
    }
    if ((dirtyFlags & 0x40L) != 0L) {
      // Only the full-bind bit attaches the listener, and only the constructor and invalidateAll
      // set that bit.
      titleView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x64L) != 0L)
    {
      // The single status value drives both the title and the subtitle. A status change sets bit
      // 0x4, which matches 0x64 only, so these two views are rewritten and nothing else.
      BindingAdapters.bindStatusTitle(titleView, status);
      BindingAdapters.bindStatusSubtitle(subtitleView, status);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
      BindingAdapters.bindImage(imageView, image);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
      BindingAdapters.bindImageUrl(badgeView, badge);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      BindingAdapters.bindValue(valueView, value);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Slot numbers match the updateLiveDataRegistration calls in executeBindings. Only change code 0 sets a bit and returns true.
   */
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean changed = false;
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            return false;
          }
          if (paramInt2 == 0) {
            synchronized (this)
            {
              // Slot 3 is the image, so bit 0x8 matches 0x68 but not 0x61, 0x62 or 0x64, and the
              // next pass calls only bindImage.
              mDirtyFlags |= 8L;
              changed = true;
            }
          }
          return changed;
        }
        if (paramInt2 == 0) {
          synchronized (this)
          {
            mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      if (paramInt2 == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    if (paramInt2 == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void onItemClick(int paramInt)
  {
    SummaryData localSummaryData = summary;
    // With no summary set, a click on the title has no effect.
    if (localSummaryData != null) {
      localSummaryData.onTitleClicked();
    }
  }
  
  @Override
  public final void setDetail(DetailData paramDetailData)
  {
    detail = paramDetailData;
    synchronized (this)
    {
      // 0x20 is inside the masks of all four slots. So every LiveData is re-registered against the
      // new detail, and the title, subtitle, image, badge and value views are all rewritten.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public final void setSummary(SummaryData paramSummaryData)
  {
    summary = paramSummaryData;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    // Variable id 2 matches the id that setVariable routes to setSummary.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORs, because 0x40 alone already covers every step and the other bits
      // add nothing.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only ids 3 and 2 are accepted. Any other id returns false, and a value of the wrong type
    // fails the cast.
    if (variableId == 3) {
      setDetail((DetailData) variable);
      return true;
    }
    if (variableId == 2) {
      setSummary((SummaryData) variable);
      return true;
    }
    return false;
  }
}
