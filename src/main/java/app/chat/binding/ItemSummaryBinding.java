/*
 * Binds one summary row to an item. It shows a value, a title that falls back to a placeholder, a
 * progress state on the icon, and the visibility of the icon and the subtitle. Each shown field is
 * read from a LiveData on the item. LiveData changes and setItem only set bits and request a
 * rebind; later, executeBindings reads the bits, re-registers the affected LiveData and writes
 * only the matching views. The views and the item field come from the base class.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import adapter.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import progress.ProgressState;
import state.ItemState;
import viewmodel.ItemViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.fensanix.sdk.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Binds one summary row. Dirty bits 0 to 4 track the five observed fields in the order they are
 * passed to updateLiveDataRegistration (value, subtitleVisible, progress, title, iconVisible). Bit 0x40 marks a new item
 * and bit 0x80 marks a full first bind.
 */
public final class ItemSummaryBinding
  extends BaseBinding
{
  /**
   * Maps three layout ids to array indices 5 to 7; index 7 is the ChipGroup passed to the base
   * constructor.
   */
  public static final SparseIntArray sIdsToViews = new SparseIntArray();
  /**
   * Starts with all bits set, so the binding reports pending bindings until the first
   * executeBindings clears them.
   */
  public long mDirtyFlags
  
    = -1L;
  
  static
  {
    sIdsToViews.put(2131362144, 5);
    sIdsToViews.put(com.pichillilorenzo.flutter_inappwebview_android.R.id.message, 6);
    sIdsToViews.put(2131361924, 7);
  }
  
  public ItemSummaryBinding(DataBindingComponent paramC_2, View paramView)
  {
    // mapBindings fills an eight-slot array that the private constructor reads by index.
    this(paramC_2, paramView, mapBindings(paramC_2, paramView, 8, null, sIdsToViews));
  }
  
  // Takes the views collected from the layout, indexed as in sIdsToViews
  private ItemSummaryBinding(DataBindingComponent paramC_2, View paramView, Object[] paramArrayOfObject)
  {
    super(paramC_2, paramView, (AppCompatTextView)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[1], (ChipGroup)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[4]);
    // Clears the tags that mapBindings matched on; index 0 is the root ConstraintLayout.
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.subtitleView.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.valueView.setTag(null);
    // Records this binding on the root view under R.id.dataBinding so that it can be found from
    // the view.
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this)
    {
      // 0x80 is included in every mask in executeBindings, so the first pass writes every view.
      this.mDirtyFlags = 128L;
    }
    // Asks for a pass over executeBindings; the views are not written directly here.
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and zeroing the bits under one lock keeps any change that arrives mid-pass as new
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ItemState itemState = this.item;
    Long value;
    int subtitleVisibility;
    ProgressState progressState;
    String title;
    int iconVisibility;
    // 0xDF covers the five field bits, the item bit 0x40 and the full-bind bit 0x80.
    if ((dirtyFlags & 0xDFL) != 0L)
    {
      if ((dirtyFlags & 0xC1L) != 0L)
      {
        MutableLiveData valueData;
        if (itemState != null) {
          valueData = itemState.value;
        } else {
          valueData = null;
        }
        // Replaces the observer in slot 0 with one on the current value LiveData; with a null
        // item, the slot is left with nothing observed.
        updateLiveDataRegistration(0, valueData);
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
      long subtitleFlags = dirtyFlags & 0xC2L;
      if (subtitleFlags != 0L)
      {
        MutableLiveData subtitleVisibleData;
        if (itemState != null) {
          subtitleVisibleData = itemState.subtitleVisible;
        } else {
          subtitleVisibleData = null;
        }
        updateLiveDataRegistration(1, subtitleVisibleData);
        // A null observable or a null value is passed to safeUnbox like any other value, so its
        // result alone decides the visibility.
        boolean subtitleVisible = safeUnbox(subtitleVisibleData != null ? (Boolean)subtitleVisibleData.getValue() : null);
        if (subtitleFlags != 0L) {
          dirtyFlags |= subtitleVisible ? 512L : 256L;
        }
        // safeUnbox gives false for a null Boolean, so a missing LiveData or a missing value hides
        // the subtitle. Here 8 is View.GONE and 0 is View.VISIBLE.
        if (!subtitleVisible) {
          subtitleVisibility = 8;
        } else {
          subtitleVisibility = 0;
        }
      }
      else
      {
        // When the subtitle bits are clear, the default is VISIBLE, but subtitleView is not
        // written at all in that pass.
        subtitleVisibility = 0;
      }
      if ((dirtyFlags & 0xC4L) != 0L)
      {
        MutableLiveData progressData;
        if (itemState != null) {
          progressData = itemState.progress;
        } else {
          progressData = null;
        }
        updateLiveDataRegistration(2, progressData);
        if (progressData != null) {
          progressState = (ProgressState)progressData.getValue();
        } else {
          progressState = null;
        }
      }
      else
      {
        progressState = null;
      }
      if ((dirtyFlags & 0xC8L) != 0L)
      {
        MutableLiveData titleData;
        if (itemState != null) {
          titleData = itemState.title;
        } else {
          titleData = null;
        }
        // Slot 3 observes the title LiveData; its String may be null or blank, and the write below
        // handles both cases.
        updateLiveDataRegistration(3, titleData);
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
      long iconFlags = dirtyFlags & 0xD0L;
      if (iconFlags != 0L)
      {
        MutableLiveData iconVisibleData;
        if (itemState != null) {
          iconVisibleData = itemState.iconVisible;
        } else {
          iconVisibleData = null;
        }
        updateLiveDataRegistration(4, iconVisibleData);
        boolean iconVisible = safeUnbox(iconVisibleData != null ? (Boolean)iconVisibleData.getValue() : null);
        if (iconFlags != 0L) {
          dirtyFlags |= iconVisible ? 2048L : 1024L;
        }
        // Same rule as the subtitle: a null iconVisible value hides the icon with GONE.
        iconVisibility = iconVisible ? 0 : 8;
      }
      else
      {
        iconVisibility = 0;
      }
    }
    else
    {
      // These defaults are never written, because every write below needs a bit that the 0xDF test
      // has already found clear.
      value = null;
      title = null;
      progressState = null;
      iconVisibility = 0;
      subtitleVisibility = 0;
    }
    if ((dirtyFlags & 0xC8L) != 0L)
    {
      TextView titleTextView = this.titleView;
      // Throws on a null view before any text is set.
      Intrinsics.checkNotNullParameter(titleTextView, "view");
      // A missing or blank title shows the placeholder string instead
      if (title == null || StringsKt.isBlank(title)) {
        // For example, a title of three spaces is blank, so the placeholder R.string.noname is
        // shown.
        titleTextView.setText(R.string.noname);
      } else {
        titleTextView.setText(title);
      }
    }
    if ((dirtyFlags & 0xD0L) != 0L) {
      // iconView gets two writes, visibility here and progress below, and each has its own bit so
      // one can change without the other.
      iconView.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0xC4L) != 0L) {
      BindingAdapters.bindProgress(iconView, progressState);
    }
    // A subtitleVisible change sets bit 0x2, which matches 0xC2 only, so this visibility is the
    // single view written in that pass.
    if ((dirtyFlags & 0xC2L) != 0L) {
      subtitleView.setVisibility(subtitleVisibility);
    }
    if ((dirtyFlags & 0xC1L) != 0L) {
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
  
  @Override
  public final void onRebind() {}
  
  /**
   * paramInt1 is the slot given to updateLiveDataRegistration in executeBindings, and each slot sets its own dirty bit. Only change code
   * 0 marks the slot dirty; any other code returns false. An unknown slot returns false.
   */
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean changed = false;
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3)
          {
            if (paramInt1 != 4) {
              return false;
            }
            if (paramInt2 == 0) {
              synchronized (this)
              {
                // Slot 4 is iconVisible, and bit 0x10 matches only 0xD0, so the next pass rewrites
                // only the icon's visibility.
                mDirtyFlags |= 0x10L;
                changed = true;
              }
            }
            return changed;
          }
          if (paramInt2 == 0) {
            synchronized (this)
            {
              mDirtyFlags |= 8L;
              changed = true;
            }
          }
          return changed;
        }
        if (paramInt2 == 0) {
          synchronized (this)
          {
            // Slot 2 is progress, so bit 0x4 makes the next pass call bindProgress and nothing
            // else.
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
  public final void setItem(ItemViewModel paramItemViewModel)
  {
    this.item = paramItemViewModel;
    synchronized (this)
    {
      // 0x40 is in every per-field mask, so a new item re-registers all five LiveData and rewrites
      // every bound view. With a null item, the title shows the placeholder, the icon and subtitle
      // become GONE, and the value is bound as null.
      mDirtyFlags |= 0x40L;
    }
    // Reports variable id 3, which is the id setVariable routes to setItem.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORs, because 0x80 alone selects every step and other pending bits add
      // nothing.
      mDirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 3 is accepted. Any other id returns false, and a value of the wrong type fails the
    // cast.
    if (variableId == 3) {
      setItem((ItemViewModel) variable);
      return true;
    }
    return false;
  }
}
