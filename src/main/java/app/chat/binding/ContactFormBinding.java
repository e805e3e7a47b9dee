/*
 * Binds a contact form layout to a ContactFormViewModel: executeBindings pulls the model's
 * LiveData values into the inputs, layouts, submit button and title, and three inverse listeners
 * push typed text back into the model. Each observed LiveData is registered under a local field
 * id, and when one changes, onFieldChange sets its bit in dirtyFlags so the next executeBindings
 * pass re-reads only the values whose bits are set. Setting the item or calling invalidateAll sets
 * a broad bit that forces every value to be re-read. A submit click goes through submitListener to
 * onItemClick, which builds a ContactForm from the current values and hands it to the model's
 * repository.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensanix.sdk.model.repository.contacts.ContactForm;

import androidx.databinding.adapters.TextViewBindingAdapter;
import contact.ContactFormViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import ui.listeners.ClickHandler;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import contactform.ContactFormRepository;

public final class ContactFormBinding extends FormBaseBinding implements ClickHandler.Listener {

  /**
   * Maps a view id to its slot in the array that mapBindings fills; its one entry puts that view
   * at index 9, which the constructor passes to the base class.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(2131361973, 9);
  }

  /**
   * Bit set of pending changes, read and written only while holding the lock on this binding. Bits
   * 0x1 through 0x100 match local field ids 0 through 8, 0x400 marks a new item and 0x800 forces a
   * full rebind. Bits 0x1000 to 0x8000 are only set on executeBindings' local copy, to record
   * whether loading and agent were false or true.
   */
  public long dirtyFlags;
  /**
   * Routes clicks on the submit button to onItemClick; it is attached only when executeBindings
   * sees the 0x800 bit.
   */
  public final ClickHandler submitListener;

  public InverseBindingListener nameListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String value = ContactFormBinding.this.nameInput.getText().toString();
      ContactFormViewModel vm = ContactFormBinding.this.item;
      if ((vm != null)) {
        MutableLiveData<String> field = vm.email;
        if ((field != null)) {
          field.setValue(value);
        }
      }
    }
  };

  public InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String value = ContactFormBinding.this.emailInput.getText().toString();
      ContactFormViewModel vm = ContactFormBinding.this.item;
      if ((vm != null)) {
        MutableLiveData<String> field = vm.name;
        if ((field != null)) {
          field.setValue(value);
        }
      }
    }
  };

  /**
   * Runs when the phone input's text changes and copies the text into the model's phone LiveData;
   * with no item, or no phone LiveData, the text is dropped.
   */
  public InverseBindingListener phoneListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String value = ContactFormBinding.this.phoneInput.getText().toString();
      ContactFormViewModel vm = ContactFormBinding.this.item;
      if ((vm != null)) {
        MutableLiveData<String> field = vm.phone;
        if ((field != null)) {
          field.setValue(value);
        }
      }
    }
  };

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final AppCompatTextView titleView;

  /**
   * Maps the 10 views of the inflated layout into an array, which the private constructor then
   * casts and stores.
   */
  public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
  }

  private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[9]
        , (MaterialButton) bindings[7]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[4]
        );
    // All bits stay set while the fields are assigned; the synchronized block below then narrows
    // the value to the full-rebind bit 0x800.
    this.dirtyFlags = -1;
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.nameLayout = (TextInputLayout) bindings[1];
    // Each tag is cleared once mapBindings has used it to locate the view.
    this.nameLayout.setTag(null);
    this.emailLayout = (TextInputLayout) bindings[3];
    this.emailLayout.setTag(null);
    this.phoneLayout = (TextInputLayout) bindings[5];
    this.phoneLayout.setTag(null);
    this.titleView = (AppCompatTextView) bindings[8];
    this.titleView.setTag(null);
    this.submitButton.setTag(null);
    this.nameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    // Stores this binding on the root view under a resource id key, so the binding can be found
    // again from the view.
    root.setTag(2131361989, this);
    this.submitListener = new ClickHandler(this, 1);
    synchronized(this) {
        // 0x800 is part of every mask in executeBindings, so the first pass reads every value and
        // also wires up the click listener and text watchers, which happens only on this bit.
        this.dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Takes the same lock that every writer of dirtyFlags uses, so a bit set on another thread is
    // seen here.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id each LiveData was registered under in executeBindings, so these cases
    // must stay in step with those updateLiveDataRegistration calls; any other id is ignored and
    // reported as unhandled.
    switch (localFieldId) {
        case 0 :
            return onChangeItemEmailValid((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeItemCanSend((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeItemPhoneValid((LiveData<Boolean>) object, fieldId);
        case 3 :
            return onChangeItemNameValid((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeItemEmail((LiveData<String>) object, fieldId);
        case 5 :
            return onChangeItemLoading((LiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeItemPhone((LiveData<String>) object, fieldId);
        case 7 :
            return onChangeItemName((LiveData<String>) object, fieldId);
        case 8 :
            return onChangeItemAgent((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  // a field id of 0 means the whole observed value changed
  private boolean onChangeItemEmailValid(LiveData<Boolean> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                // Only the bit is recorded here; the views change on the next executeBindings
                // pass.
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return returnValue;
  }
  private boolean onChangeItemCanSend(LiveData<Boolean> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    return returnValue;
  }
  private boolean onChangeItemPhoneValid(LiveData<Boolean> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    return returnValue;
  }
  private boolean onChangeItemNameValid(LiveData<Boolean> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
        return true;
    }
    return returnValue;
  }
  private boolean onChangeItemEmail(LiveData<String> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x10L;
        }
        return true;
    }
    return returnValue;
  }
  private boolean onChangeItemLoading(LiveData<Boolean> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x20L;
        }
        return true;
    }
    return returnValue;
  }
  private boolean onChangeItemPhone(LiveData<String> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x40L;
        }
        return true;
    }
    return returnValue;
  }
  private boolean onChangeItemName(LiveData<String> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x80L;
        }
        return true;
    }
    return returnValue;
  }
  /**
   * 0x100 lies inside the 0xd20 loading mask, so an agent change also makes loading get re-read
   * before the title visibility is worked out.
   */
  private boolean onChangeItemAgent(LiveData<Boolean> ContactFormViewModelItem, int fieldId) {
    boolean returnValue = false;
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x100L;
        }
        return true;
    }
    return returnValue;
  }

  @Override
  public final void setItem(ContactFormViewModel Item) {
    this.item = Item;
    synchronized(this) {
        // 0x400 is part of every mask, so a new item, including null, makes executeBindings
        // re-read and re-register all of its LiveData; with a null item each Boolean falls back to
        // false and each text to null.
        dirtyFlags |= 0x400L;
    }
      // Uses the same variable id 3 that setVariable accepts.
      this.notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change reported while this pass runs
    // sets a fresh bit and is bound on the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ContactFormViewModel item = this.item;
    boolean itemEmailValidValue;
    boolean itemCanSendValue;
    boolean itemPhoneValidValue;
    boolean itemNameValidValue;
    String itemEmailValue;
    boolean itemLoadingValue;
    boolean itemNotLoading;
    String itemPhoneValue;
    String itemNameValue;

    // each bit of dirtyFlags marks one observed field (or the item itself) as changed
    if ((dirtyFlags & 0xdffL) != 0) {
        // Mask 0xc01 is the emailValid bit plus the item and full-rebind bits. Each block below
        // follows the same pattern with its own field bit: it re-registers the LiveData so that
        // later changes are observed, then reads the value.
        if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> itemEmailValid = null;
                if (item != null) {
                    itemEmailValid = item.emailValid;
                }
                updateLiveDataRegistration(0, itemEmailValid);
                // safeUnbox turns a missing or null Boolean into false, so the end icon stays
                // hidden until the model sets true.
                itemEmailValidValue = ViewDataBinding.safeUnbox(itemEmailValid != null ? itemEmailValid.getValue() : null);
        } else {
                itemEmailValidValue = false;
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> itemCanSend = null;
                if (item != null) {
                    itemCanSend = item.canSend;
                }
                updateLiveDataRegistration(1, itemCanSend);
                // A missing canSend value unboxes to false, so the submit button stays disabled
                // until the model holds true.
                itemCanSendValue = ViewDataBinding.safeUnbox(itemCanSend != null ? itemCanSend.getValue() : null);
        } else {
                itemCanSendValue = false;
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Boolean> itemPhoneValid = null;
                if (item != null) {
                    itemPhoneValid = item.phoneValid;
                }
                updateLiveDataRegistration(2, itemPhoneValid);
                itemPhoneValidValue = ViewDataBinding.safeUnbox(itemPhoneValid != null ? itemPhoneValid.getValue() : null);
        } else {
                itemPhoneValidValue = false;
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> itemNameValid = null;
                if (item != null) {
                    itemNameValid = item.nameValid;
                }
                updateLiveDataRegistration(3, itemNameValid);
                itemNameValidValue = ViewDataBinding.safeUnbox(itemNameValid != null ? itemNameValid.getValue() : null);
        } else {
                itemNameValidValue = false;
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<String> itemEmail = null;
                if (item != null) {
                    itemEmail = item.email;
                }
                updateLiveDataRegistration(4, itemEmail);
                if (itemEmail != null) {
                    itemEmailValue = itemEmail.getValue();
                } else {
                    itemEmailValue = null;
                }
        } else {
                itemEmailValue = null;
        }
        // 0xd20 adds the agent bit 0x100 to loading's own mask, so loading is read when agent
        // changes too. The result is recorded on the local copy as 0x2000 when true and 0x1000
        // when false.
        long loadingFlags = dirtyFlags & 0xd20L;
        if (loadingFlags != 0) {
                LiveData<Boolean> itemLoading = null;
                if (item != null) {
                    itemLoading = item.loading;
                }
                updateLiveDataRegistration(5, itemLoading);
                itemLoadingValue = ViewDataBinding.safeUnbox(itemLoading != null ? itemLoading.getValue() : null);

            if (loadingFlags != 0) {
                if (itemLoadingValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // The enabled state uses the narrower 0xc20 mask, so a change to agent alone
                // re-reads loading without touching the layouts' enabled state.
                if ((dirtyFlags & 0xc20L) != 0) {
                    itemNotLoading = ViewDataBinding.safeUnbox(!itemLoadingValue);
                } else {
                    itemNotLoading = false;
                }
        } else {
                itemLoadingValue = false;
                itemNotLoading = false;
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> itemPhone = null;
                if (item != null) {
                    itemPhone = item.phone;
                }
                updateLiveDataRegistration(6, itemPhone);
                if (itemPhone != null) {
                    itemPhoneValue = itemPhone.getValue();
                } else {
                    itemPhoneValue = null;
                }
        } else {
                itemPhoneValue = null;
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<String> itemName = null;
                if (item != null) {
                    itemName = item.name;
                }
                updateLiveDataRegistration(7, itemName);
                if (itemName != null) {
                    itemNameValue = itemName.getValue();
                } else {
                    itemNameValue = null;
                }
        } else {
                itemNameValue = null;
        }
    } else {
        itemEmailValidValue = false;
        itemCanSendValue = false;
        itemNameValidValue = false;
        itemEmailValue = null;
        itemPhoneValidValue = false;
        itemNotLoading = false;
        itemLoadingValue = false;
        itemPhoneValue = null;
        itemNameValue = null;
    }

    int titleVisibility = 8;
    // Only the 0x2000 bit, set above when loading is true, makes the agent value get read and its
    // LiveData registered. For example, loading true with agent true gives agentVisibility 8, and
    // loading true with agent false gives 0.
    long agentFlags = dirtyFlags & 0x2000L;
    int agentVisibility;
    if (agentFlags != 0) {
            LiveData<Boolean> itemAgent = null;
            if (item != null) {
                itemAgent = item.agent;
            }
            updateLiveDataRegistration(8, itemAgent);
            boolean itemAgentValue = ViewDataBinding.safeUnbox(itemAgent != null ? itemAgent.getValue() : null);
            if (agentFlags != 0) {
                dirtyFlags |= itemAgentValue ? 0x8000L : 0x4000L;
            }
            // GONE when an agent is present, VISIBLE otherwise
            if (itemAgentValue) {
                agentVisibility = 8;
            } else {
                agentVisibility = 0;
            }
    } else {
            agentVisibility = 0;
    }
    // With titleFlags set, the title takes agentVisibility while loading is true and keeps 8
    // (View.GONE) when loading is false. For example, loading true with agent false shows the
    // title.
    long titleFlags = dirtyFlags & 0xd20L;
    if (titleFlags != 0) {
        if (itemLoadingValue) {
            titleVisibility = agentVisibility;
        }
    } else {
        titleVisibility = 0;
    }

    if ((dirtyFlags & 0xc20L) != 0) {
            // All three layouts are disabled while loading is true and enabled again once it is
            // false or missing.
            this.nameLayout.setEnabled(itemNotLoading);
            this.emailLayout.setEnabled(itemNotLoading);
            this.phoneLayout.setEnabled(itemNotLoading);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
            this.submitButton.setEnabled(itemCanSendValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
            this.nameLayout.setEndIconVisible(itemNameValidValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
            this.phoneLayout.setEndIconVisible(itemPhoneValidValue);
    }
    if (titleFlags != 0) {
            this.titleView.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
            this.emailLayout.setEndIconVisible(itemEmailValidValue);
    }
    // The click listener and text watchers are attached only on a full rebind, so they are
    // installed once per construction or invalidateAll, not on every value change.
    if ((dirtyFlags & 0x800L) != 0) {
            this.submitButton.setOnClickListener(this.submitListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, itemEmailValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, itemNameValue);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which keeps the round trip through phoneListener from repeating.
            TextViewBindingAdapter.setText(this.phoneInput, itemPhoneValue);
    }

  }

    /**
     * With no item the click does nothing. Otherwise name, phone and email must all hold non-null
     * values: the first null one throws IllegalStateException naming the LiveData class, and
     * nothing is sent.
     */
    @Override
    public final void onItemClick(int option) {
        ContactFormViewModel Item = this.item;
        if ((Item != null)) {
            ContactFormRepository repository = Item.contactFormRepository;
            LiveData<String> name = Item.name;
            java.lang.String nameUnwrapped = name.getValue();
            if (nameUnwrapped == null) {
                throw new IllegalStateException("Value is null for " + name.getClass().getSimpleName());
            }
            LiveData<String> phone = Item.phone;
            java.lang.String phoneUnwrapped = phone.getValue();
            if (phoneUnwrapped == null) {
                throw new IllegalStateException("Value is null for " + phone.getClass().getSimpleName());
            }
            LiveData<String> email = Item.email;
            java.lang.String emailUnwrapped = email.getValue();
            if (emailUnwrapped == null) {
                throw new IllegalStateException("Value is null for " + email.getClass().getSimpleName());
            }
            // The timestamp is the send time in seconds, as ContactForm's default.
            repository.sendContactForm(new ContactForm(nameUnwrapped, phoneUnwrapped, emailUnwrapped, System.currentTimeMillis() / 1000));
        }
    }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x800 instead of OR-ing it in; since 0x800 is in every mask,
      // dropping the other pending bits loses no update.
      dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 3 is the item variable; any other id returns false so the caller knows it was not bound
    // here.
    if (variableId == 3) {
      setItem((ContactFormViewModel) variable);
      return true;
    }
    return false;
  }
}
