package observers;

import androidx.lifecycle.Observer;

import app.chat.binding.FormBaseBinding;
import contact.ContactFormViewHolder;

/**
 * Kind 2: brings the contact form's views in step with the agent flag at once.
 */
public final class BindingObserver implements Observer<Object> {

    public final FormBaseBinding binding;
    public final int kind;
    public final ContactFormViewHolder holder;

    public BindingObserver(FormBaseBinding binding, int kind, ContactFormViewHolder holder) {
        this.binding = binding;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onChanged(Object value) {
        // The value is ignored. Pending binding changes are applied now rather than on the next
        // frame.
        binding.executePendingBindings();
    }
}
