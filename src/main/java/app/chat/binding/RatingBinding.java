/*
 * Binds a RatingViewModel's form state LiveData into a rating form and routes its close and submit
 * clicks back to the view model's handler. The constructor maps the views, builds two ClickHandler
 * listeners and schedules an initial binding. executeBindings attaches those listeners on an
 * initial binding and, whenever the form state or view model changes, redraws the form through a
 * RatingViewHolder kept on the root layout. The RatingState subtype decides which parts show: the
 * rating prompt, the comment entry or the sent confirmation.
 */
package app.chat.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensanix.sdk.model.pojo.rate.RateSettings;
import com.fensanix.sdk.ui.views.JivoRatingBar;

import java.util.Objects;

import ui.listeners.ClickHandler;
import rating.RatingViewModel;
import ratingstate.RatingFormState;
import ratingstate.RatingState;
import ratingview.RatingViewHolder;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public final class RatingBinding extends RatingFormBinding implements ClickHandler.Listener {

    /**
     * Maps ten view ids to slots 3 to 12 of the thirteen-slot bindings array; slots 0 to 2 hold
     * the root layout, an image button and a material button.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.pichillilorenzo.flutter_inappwebview_android.R.id.title, 3);
        VIEW_IDS.put(2131361997, 4);
        VIEW_IDS.put(2131362236, 5);
        VIEW_IDS.put(2131362075, 6);
        VIEW_IDS.put(2131362080, 7);
        VIEW_IDS.put(2131362081, 8);
        VIEW_IDS.put(2131362076, 9);
        VIEW_IDS.put(2131362074, 10);
        VIEW_IDS.put(2131361964, 11);
        VIEW_IDS.put(2131361963, 12);
    }

    /**
     * Starts with every bit set; the constructor narrows it to the initial-binding bit 0x8.
     */
    public long mDirtyFlags = -1L;

    /**
     * Its plain tag doubles as the RatingViewHolder cache, which is separate from the keyed tag
     * that holds this binding.
     */
    public final LinearLayoutCompat root;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the form state LiveData registered in executeBindings, is observed.
        switch (localFieldId) {
        case 0 :
            return onChangeFormState(fieldId);
        }
        return false;
    }

    private boolean onChangeFormState(int fieldId) {
        // Only fieldId 0 marks the form state dirty; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 form state, 0x4 view model, 0x8 initial binding.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so changes made during binding are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingViewModel viewModel = this.viewModel;
        RatingFormState viewItem = null;
        // 0xd is 0x1 | 0x4 | 0x8, so a form state change, a new view model or a full invalidation
        // re-reads and re-registers the form state.
        long formStateDirtyFlags = dirtyFlags & 0xdL;
        if (formStateDirtyFlags != 0) {
            MutableLiveData formState = null;
            if (viewModel != null) {
                formState = viewModel.formState;
            }
            // Field 0 is pointed at the current view model's LiveData, or at null when there is no
            // view model.
            updateLiveDataRegistration(0, formState);
            if (formState != null) {
                viewItem = (RatingFormState) formState.getValue();
            }
        }
        // Listeners are attached only when 0x8 is set, which happens in the constructor and in
        // invalidateAll; later view model or state changes do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if (formStateDirtyFlags != 0) {
            LinearLayoutCompat layout = this.root;
            // A null form state value leaves the form as it was.
            if (viewItem != null) {
                Context context = layout.getContext();
                // The view holder is cached in the layout's tag.
                RatingViewHolder holder = (RatingViewHolder) layout.getTag();
                // The first pass creates the holder; later passes reuse the same holder instead of
                // building a new one.
                if (holder == null) {
                    holder = new RatingViewHolder(layout);
                    layout.setTag(holder);
                }
                RateSettings settings = viewItem.settings;
                RatingState state = viewItem.state;
                // RatingState.None changes nothing, and any subtype other than Initial, Selected
                // or Sent is likewise ignored.
                if (!(state instanceof RatingState.None)) {
                    if (state instanceof RatingState.Initial) {
                        TextView title = holder.title;
                        if (title != null) {
                            title.setText(context.getString(2131951915));
                        }
                        TextView description = holder.description;
                        if (description != null) {
                            description.setText(settings != null ? settings.getCustomTitle() : null);
                        }
                        View ratingBarView = holder.ratingBar;
                        if (ratingBarView != null) {
                            ratingBarView.setVisibility(View.VISIBLE);
                        }
                        View commentLayout = holder.commentLayout;
                        if (commentLayout != null) {
                            commentLayout.setVisibility(View.GONE);
                        }
                        View sendButton = holder.sendButton;
                        if (sendButton != null) {
                            sendButton.setVisibility(View.GONE);
                        }
                        JivoRatingBar ratingBar = holder.ratingBar;
                        if (ratingBar != null) {
                            RateSettings.Type firstSetting;
                            String firstValue;
                            // Each setting falls back to null when settings or the setting itself
                            // is null; Initial passes null as the third argument, where Selected
                            // passes the chosen rate.
                            if (settings != null && (firstSetting = settings.getType()) != null) {
                                firstValue = firstSetting.getValue();
                            } else {
                                firstValue = null;
                            }
                            RateSettings.Icon secondSetting;
                            String secondValue;
                            if (settings != null && (secondSetting = settings.getIcon()) != null) {
                                secondValue = secondSetting.getValue();
                            } else {
                                secondValue = null;
                            }
                            ratingBar.h(firstValue, secondValue, null);
                        }
                    } else if (state instanceof RatingState.Selected) {
                        TextView title = holder.title;
                        if (title != null) {
                            title.setText(context.getString(2131951915));
                        }
                        TextView description = holder.description;
                        if (description != null) {
                            description.setText(settings != null ? settings.getCustomTitle() : null);
                        }
                        View commentLayoutView = holder.commentLayout;
                        if (commentLayoutView != null) {
                            commentLayoutView.setVisibility(View.VISIBLE);
                        }
                        View sendButton = holder.sendButton;
                        if (sendButton != null) {
                            sendButton.setVisibility(View.VISIBLE);
                        }
                        JivoRatingBar ratingBar = holder.ratingBar;
                        if (ratingBar != null) {
                            RateSettings.Type firstSetting;
                            String firstValue;
                            if (settings != null && (firstSetting = settings.getType()) != null) {
                                firstValue = firstSetting.getValue();
                            } else {
                                firstValue = null;
                            }
                            String secondValue = null;
                            if (settings != null) {
                                RateSettings.Icon secondSetting = settings.getIcon();
                                if (secondSetting != null) {
                                    secondValue = secondSetting.getValue();
                                }
                            }
                            ratingBar.h(firstValue, secondValue, ((RatingState.Selected) viewItem.state).rate);
                        }
                        String comment = ((RatingState.Selected) viewItem.state).comment;
                        TextInputLayout commentLayout = holder.commentLayout;
                        if (commentLayout != null) {
                            EditText editText = commentLayout.getEditText();
                            if (editText != null) {
                                // A null comment clears the field, and a different comment
                                // replaces it; an equal comment is left alone so the field is not
                                // rewritten while the user types, which would reset the cursor
                                // position.
                                if (comment == null) {
                                    editText.getText().clear();
                                } else if (!Objects.equals(comment, editText.getText().toString())) {
                                    editText.setText(comment);
                                }
                            }
                        }
                    } else if (state instanceof RatingState.Sent) {
                        TextView title = holder.title;
                        if (title != null) {
                            title.setText(context.getString(2131951913));
                        }
                        TextView description = holder.description;
                        if (description != null) {
                            String rate = ((RatingState.Sent) viewItem.state).rate;
                            // Only "good", "goodnormal" and "normal" count as positive; any other
                            // rate, including null, shows the bad-rate title, so "bad" picks
                            // getBadRateTitle. With null settings the description is set to null.
                            boolean positive = Objects.equals(rate, "good") || Objects.equals(rate, "goodnormal")
                                    || Objects.equals(rate, "normal");
                            String text = null;
                            if (positive) {
                                if (settings != null) {
                                    text = settings.getGoodRateTitle();
                                }
                            } else {
                                if (settings != null) {
                                    text = settings.getBadRateTitle();
                                }
                            }
                            description.setText(text);
                        }
                        View ratingBarView = holder.ratingBar;
                        if (ratingBarView != null) {
                            ratingBarView.setVisibility(View.GONE);
                        }
                        View commentLayout = holder.commentLayout;
                        if (commentLayout != null) {
                            commentLayout.setVisibility(View.GONE);
                        }
                        View sendButton = holder.sendButton;
                        if (sendButton != null) {
                            sendButton.setVisibility(View.GONE);
                        }
                        // "input_method" is the service name for InputMethodManager; the keyboard
                        // is hidden using the root layout's window token, with flags 0.
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(layout.getWindowToken(), 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Both listeners are created once in the constructor, and the ids they are given, 1 and 2, are
     * the cases onItemClick handles.
     */
    public final ClickHandler closeClickListener;
    public final ClickHandler submitClickListener;

    public RatingBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills thirteen slots from the view tree and VIEW_IDS; the private
        // constructor hands four of them to the base and keeps slot 0 as root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }
    private RatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 12 is passed as a TextInputEditText and slot 5 as the JivoRatingBar; both are
        // VIEW_IDS entries.
        super(bindingComponent, view, (AppCompatImageButton) bindings[1], (TextInputEditText) bindings[12], (JivoRatingBar) bindings[5], (MaterialButton) bindings[2]);
        this.closeButton.setTag(null);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.submitButton.setTag(null);
        view.setTag(2131361989, this);
        // listeners
        this.closeClickListener = new ClickHandler(this, 1);
        this.submitClickListener = new ClickHandler(this, 2);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Source 1 closes and source 2 submits through viewModel.handler; with no view model the
        // click is ignored, and other ids do nothing.
        switch (sourceId) {
            case 1: {
                RatingViewModel viewModel = this.viewModel;
                boolean controlPropertyAvailable = viewModel != null;
                if (controlPropertyAvailable) {
                    viewModel.handler.close();
                }
                break;
            }
            case 2: {
                RatingViewModel viewModel = this.viewModel;
                boolean controlPropertyAvailable = viewModel != null;
                if (controlPropertyAvailable) {
                    viewModel.handler.submit();
                }
                break;
            }
        }

    }

    @Override
    public final void setViewModel(RatingViewModel viewModel) {
        // Marks 0x4, which is in the 0xd mask, so the next pass registers the new model's form
        // state and redraws; it also notifies variable 3, the id setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Resets the flags to 0x8 alone; since 0x8 is also in the 0xd mask, the next pass
        // reattaches the listeners and redraws the form.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled, cast to RatingViewModel; any other id returns false.
        if (variableId == 3) {
            setViewModel((RatingViewModel) variable);
            return true;
        }
        return false;
    }
}
