package app.chat.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import state.ItemState;
import viewmodel.ItemViewModel;

/**
 * Base for the item summary row: icon, title, subtitle, message, value and chips, bound to one item.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public ItemState item;
    /**
     * The views are found once, when the layout is inflated, and stay the same for the binding's
     * life.
     */
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ChipGroup chipGroup;
    public final AppCompatTextView subtitleView;
    public final TextView messageView;
    public final TextView valueView;

    public BaseBinding(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatImageView iconView, ChipGroup chipGroup, AppCompatTextView subtitleView, TextView messageView, TextView valueView) {
        // Five observed fields, slots 0 to 4.
        super(bindingComponent, root, 5);
        this.titleView = titleView;
        this.iconView = iconView;
        this.chipGroup = chipGroup;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.valueView = valueView;
    }

    /**
     * Called for each item the row shows. The views stay the same and only what they show changes.
     */
    public abstract void setItem(ItemViewModel item);

    /**
     * Declared for the layout's rebind hook; the summary row does nothing on it.
     */
    public abstract void onRebind();
}
