/*
 * Binds a card row to a CardDetailData and a CardSummaryData. Setters and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits
 * under the lock, re-registers the LiveData whose bits are set, and writes the value text, the
 * image and the root layout's status. Bits 0x1, 0x2 and 0x4 belong to the image, value and status
 * slots, 0x8 to summary, 0x10 to detail and 0x20 to a full bind. A click on the icon goes through
 * onItemClick to the summary.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import ui.listeners.ClickHandler;
import card.CardDetailData;
import card.CardSummaryData;
import image.ImageUrl;
import status.StatusInfo;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.fensanix.sdk.R;

public final class CardItemBinding
  extends CardBaseBinding
  implements ClickHandler.Listener
{
  /**
   * Maps layout view ids to the array index where mapBindings stores each view, which fills
   * indices 5 to 9.
   */
  public static final SparseIntArray sIdsToViews = new SparseIntArray();
  public final ClickHandler mCallback1;
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor narrows it
   * to 0x20 and the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;
  public final TextView valueView;
  public final AppCompatImageView imageView;
  
  static
  {
    sIdsToViews.put(2131361930, 5);
    sIdsToViews.put(2131362222, 6);
    sIdsToViews.put(2131362229, 7);
    sIdsToViews.put(2131362034, 8);
    sIdsToViews.put(2131362313, 9);
  }
  
  public CardItemBinding(DataBindingComponent paramC_2, View paramView)
  {
    // mapBindings gathers ten views from the layout into an array that the private constructor
    // reads by index.
    this(paramC_2, paramView, mapBindings(paramC_2, paramView, 10, null, sIdsToViews));
  }
  
  // Takes the views collected from the layout, indexed as in sIdsToViews
  private CardItemBinding(DataBindingComponent paramC_2, View paramView, Object[] paramArrayOfObject)
  {
    super(paramC_2, paramView, (AppCompatImageView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[1]);
    // Clears the tag that mapBindings used to find each bound view, then stores this binding on
    // the root view under R.id.dataBinding.
    this.iconView.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.valueView = ((TextView)paramArrayOfObject[3]);
    this.valueView.setTag(null);
    this.imageView = ((AppCompatImageView)paramArrayOfObject[4]);
    this.imageView.setTag(null);
    this.rootLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Receives this binding as its ClickHandler.Listener and is attached as the icon's click
    // listener in executeBindings.
    this.mCallback1 = new ClickHandler(this, 1);
    synchronized (this)
    {
      // 0x20 is in every mask tested in executeBindings, so the first pass reads all three
      // LiveData and attaches the click listener.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and zeroing the bits in one locked step means a change that arrives during the
      // pass sets new bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CardDetailData cardDetail = this.detail;
    StatusInfo status = null;
    Long value = null;
    ImageUrl image;
    // 0x37 leaves out 0x8, so a setSummary alone reads no LiveData and writes no view, because 0x8
    // & 0x37 is 0.
    if ((dirtyFlags & 0x37L) != 0L)
    {
      if ((dirtyFlags & 0x31L) != 0L)
      {
        MutableLiveData imageData;
        if (cardDetail != null) {
          imageData = cardDetail.image;
        } else {
          imageData = null;
        }
        // Replaces the LiveData that slot 0 observed before; when detail or its image is null, the
        // slot is left with nothing observed.
        updateLiveDataRegistration(0, imageData);
        if (imageData != null) {
          image = (ImageUrl)imageData.getValue();
        } else {
          image = null;
        }
      }
      else
      {
        image = null;
      }
      if ((dirtyFlags & 0x32L) != 0L)
      {
        MutableLiveData valueData;
        if (cardDetail != null) {
          valueData = cardDetail.value;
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
      if ((dirtyFlags & 0x34L) != 0L)
      {
        MutableLiveData statusData;
        if (cardDetail != null) {
          statusData = cardDetail.status;
        } else {
          statusData = null;
        }
        updateLiveDataRegistration(2, statusData);
        // When statusData is null, status keeps its starting null.
        if (statusData != null) {
          status = (StatusInfo)statusData.getValue();
        }
      }
    }
    else
    {
      status = null;
      image = null;
    }
    // The listener is attached only when 0x20 is set, which happens in the constructor and in
    // invalidateAll.
    if ((dirtyFlags & 0x20L) != 0L) {
      iconView.setOnClickListener(mCallback1);
    }
    // Each view is written only when its own bit, the detail bit or the full-bind bit is set. For
    // example, a value change sets 0x2: 0x2 & 0x32 is nonzero while 0x2 & 0x31 and 0x2 & 0x34 are
    // 0, so only bindValue runs.
    if ((dirtyFlags & 0x32L) != 0L) {
      BindingAdapters.bindValue(valueView, value);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      BindingAdapters.bindImageUrl(imageView, image);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
      BindingAdapters.bindStatus(rootLayout, status);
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
   * Slot numbers match the updateLiveDataRegistration calls in executeBindings; only change code 0 marks the slot dirty.
   */
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean changed = false;
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          return false;
        }
        if (paramInt2 == 0) {
          synchronized (this)
          {
            // Slot 2 is status, so bit 0x4 makes the next pass rebind only rootLayout.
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
    CardSummaryData localCardSummaryData = summary;
    // With no summary set, a click on the icon does nothing.
    if (localCardSummaryData != null) {
      localCardSummaryData.onIconClicked();
    }
  }
  
  @Override
  public final void setDetail(CardDetailData paramCardDetailData)
  {
    detail = paramCardDetailData;
    synchronized (this)
    {
      // 0x10 is inside the masks for all three slots, so a new detail re-registers the image,
      // value and status LiveData against it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public final void setSummary(CardSummaryData paramCardSummaryData)
  {
    summary = paramCardSummaryData;
    synchronized (this)
    {
      mDirtyFlags |= 8L;
    }
    // Reports variable id 2, which is the same id setVariable routes to setSummary.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops any other pending bits; 0x20 alone already selects
      // every step of executeBindings.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only ids 3 (detail) and 2 (summary) are accepted. Any other id returns false and changes
    // nothing, and a value of the wrong type fails the cast.
    if (variableId == 3) {
      setDetail((CardDetailData) variable);
      return true;
    }
    if (variableId == 2) {
      setSummary((CardSummaryData) variable);
      return true;
    }
    return false;
  }
}
