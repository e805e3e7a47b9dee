/*
 * Binds a list row's title, icon image and value to the three LiveData fields of a ListItemData.
 * setItem and LiveData changes only set bits in mDirtyFlags and request a rebind. Then
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData whose bits
 * are set, and writes only the matching views. Bits 0x1, 0x2 and 0x4 belong to the title, image
 * and value slots, 0x8 to the item and 0x10 to a full bind.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import adapter.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import image.ImageUrl;
import listitem.ListItemData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.fensanix.sdk.R;

public final class ListItemBinding
  extends ListBaseBinding
{
  /**
   * Maps one layout id to array index 4; mapBindings finds indices 0 to 3 through view tags.
   */
  public static final SparseIntArray sIdsToViews = new SparseIntArray();
  /**
   * All bits stay set until the constructor narrows the value to 0x10, so the binding reads as
   * pending from the start.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sIdsToViews.put(2131361921, 4);
  }
  
  public ListItemBinding(DataBindingComponent paramC_2, View paramView)
  {
    // mapBindings fills a five-slot array that the private constructor reads by index.
    this(paramC_2, paramView, mapBindings(paramC_2, paramView, 5, null, sIdsToViews));
  }
  
  // Takes the views collected from the layout, indexed as in sIdsToViews
  private ListItemBinding(DataBindingComponent paramC_2, View paramView, Object[] paramArrayOfObject)
  {
    super(paramC_2, paramView, (AppCompatTextView)paramArrayOfObject[1], (AppCompatImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    // Clears the tags that mapBindings matched on, then records this binding on the root view
    // under R.id.dataBinding.
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.valueView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this)
    {
      // 0x10 is in every mask in executeBindings, so the first pass reads all three LiveData.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Taking and zeroing the bits in one locked step keeps a change that arrives mid-pass as new
      // bits for another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ListItemData listItem = this.item;
    Long value = null;
    String title = null;
    ImageUrl image;
    // 0x1F covers the three field bits, the item bit 0x8 and the full-bind bit 0x10.
    if ((dirtyFlags & 0x1FL) != 0L)
    {
      if ((dirtyFlags & 0x19L) != 0L)
      {
        MutableLiveData titleData;
        if (listItem != null) {
          titleData = listItem.title;
        } else {
          titleData = null;
        }
        // Points slot 0 at the current title LiveData and drops the old observer; a null item
        // leaves the slot with nothing observed.
        updateLiveDataRegistration(0, titleData);
        if (titleData != null) {
          title = (String)titleData.getValue();
        } else {
          title = null;
        }
      }
      else
      {
        title = null;
      }
      if ((dirtyFlags & 0x1AL) != 0L)
      {
        MutableLiveData imageData;
        if (listItem != null) {
          imageData = listItem.image;
        } else {
          imageData = null;
        }
        updateLiveDataRegistration(1, imageData);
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
      if ((dirtyFlags & 0x1CL) != 0L)
      {
        MutableLiveData valueData;
        if (listItem != null) {
          valueData = listItem.value;
        } else {
          valueData = null;
        }
        updateLiveDataRegistration(2, valueData);
        if (valueData != null) {
          // If valueData is null, value keeps its starting null.
          value = (Long)valueData.getValue();
        }
      }
    }
    else
    {
      value = null;
      image = null;
    }
    // A title change sets 0x1, which matches 0x19 only, so the icon and value are left as they
    // are.
    if ((dirtyFlags & 0x19L) != 0L) {
      // The title goes through TextViewBindingAdapter.setText, unlike the other views, which use BindingAdapters.
      TextViewBindingAdapter.setText(titleView, title);
    }
    if ((dirtyFlags & 0x1AL) != 0L) {
      // A null image, coming from a null item or a null LiveData, is still passed on to
      // bindImageUrl.
      BindingAdapters.bindImageUrl(iconView, image);
    }
    if ((dirtyFlags & 0x1CL) != 0L) {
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
   * Slot numbers follow the updateLiveDataRegistration order in executeBindings. Only change code 0 sets the bit and returns true.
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
            // Slot 2 is the value, and bit 0x4 matches only 0x1C, so the next pass calls bindValue
            // alone.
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
  public final void setItem(ListItemData paramListItemData)
  {
    item = paramListItemData;
    synchronized (this)
    {
      // 0x8 is in all three field masks, so a new item re-registers every LiveData and rewrites
      // the title, icon and value.
      mDirtyFlags |= 8L;
    }
    // Reports variable id 3, which is the id setVariable routes to setItem.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORs, because 0x10 alone covers every step of executeBindings.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 3 is accepted. Other ids return false, and a value of the wrong type fails the cast.
    if (variableId == 3) {
      setItem((ListItemData) variable);
      return true;
    }
    return false;
  }
}
