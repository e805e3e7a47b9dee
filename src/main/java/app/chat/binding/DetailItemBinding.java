package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import adapter.BindingAdapters;
import b1.c_2;
import b1.g_2;
import ui.listeners.ClickHandler;
import details.DetailData;
import details.SummaryData;
import image.ImageUrl;
import status.StatusInfo;

/**
 * Binds a detail row. Dirty bits 0 to 3 are badge, value, status and image, 0x10 is summary, 0x20
 * is detail, and 0x40 is the first bind.
 */
public final class DetailItemBinding
  extends DetailBaseBinding
  implements ClickHandler.Listener
{
  public static final SparseIntArray sIdsToViews = new SparseIntArray();
  public final ClickHandler mCallback1;
  public long mDirtyFlags
  
    = -1L;
  
  static
  {
    sIdsToViews.put(2131361921, 6);
  }
  
  public DetailItemBinding(c_2 paramC_2, View paramView)
  {
    // Seven slots, 0 to 6; slot 6 comes from the single id in sIdsToViews.
    this(paramC_2, paramView, g_2.Z(paramView, 7, sIdsToViews));
  }
  
  // Takes the views collected from the layout, indexed as in sIdsToViews
  private DetailItemBinding(c_2 paramC_2, View paramView, Object[] paramArrayOfObject)
  {
    super(paramC_2, paramView, (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2], (ShapeableImageView)paramArrayOfObject[1], (AppCompatImageView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4]);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.imageView.setTag(null);
    this.badgeView.setTag(null);
    this.valueView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // One handler is created per binding and attached once during the first pass, not on every
    // rebind.
    this.mCallback1 = new ClickHandler(this, 1);
    synchronized (this)
    {
      // 0x40 is part of every mask below, so the first pass binds all views and the click
      // listener.
      this.mDirtyFlags = 64L;
    }
    c0();
  }
  
  @Override
  public final void W()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DetailData detailData = this.detail;
    ImageUrl badge;
    Long value;
    StatusInfo status;
    String image;
    // 0x6F covers the four observed fields plus the detail and first-bind bits. A summary change
    // alone (0x10) reads no observable.
    if ((dirtyFlags & 0x6FL) != 0L)
    {
      if ((dirtyFlags & 0x61L) != 0L)
      {
        u1.s badgeData;
        if (detailData != null) {
          badgeData = detailData.badge;
        } else {
          badgeData = null;
        }
        f0(0, badgeData);
        if (badgeData != null) {
          badge = (ImageUrl)badgeData.d();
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
        u1.s valueData;
        if (detailData != null) {
          valueData = detailData.value;
        } else {
          valueData = null;
        }
        f0(1, valueData);
        if (valueData != null) {
          value = (Long)valueData.d();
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
        u1.s statusData;
        if (detailData != null) {
          statusData = detailData.status;
        } else {
          statusData = null;
        }
        f0(2, statusData);
        if (statusData != null) {
          status = (StatusInfo)statusData.d();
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
        u1.s imageData;
        if (detailData != null) {
          imageData = detailData.image;
        } else {
          imageData = null;
        }
        f0(3, imageData);
        if (imageData != null) {
          image = (String)imageData.d();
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
    // Only the first-bind bit attaches the listener. onTick reads the summary field at click time,
    // so a later setSummary needs no rebind.
    if ((dirtyFlags & 0x40L) != 0L) {
      titleView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x64L) != 0L)
    {
      // Title and subtitle both come from the same status value, so they always update together.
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
  public final boolean X()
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
   * Slot numbers match the f0 calls in W. Only change code 0 sets a bit and returns true.
   */
  @Override
  public final boolean a0(int paramInt1, int paramInt2, Object paramObject)
  {
    boolean changed = false;
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            return false;
          }
          paramObject = (u1.r_2)paramObject;
          if (paramInt2 == 0) {
            synchronized (this)
            {
              mDirtyFlags |= 8L;
              changed = true;
            }
          }
          return changed;
        }
        paramObject = (u1.r_2)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      paramObject = (u1.r_2)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    paramObject = (u1.r_2)paramObject;
    if (paramInt2 == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  /**
   * A click before any summary is set does nothing.
   */
  @Override
  public final void onItemClick(int paramInt)
  {
    SummaryData localSummaryData = summary;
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
      // Marks 0x20 so that every observed field is read again and its listener is moved to the new
      // detail.
      mDirtyFlags |= 0x20L;
    }
    G(3);
    c0();
  }
  
  @Override
  public final void setSummary(SummaryData paramSummaryData)
  {
    summary = paramSummaryData;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    // Summary only sets 0x10, which no view mask includes; its effect is in onTick.
    G(2);
    c0();
  }
}
