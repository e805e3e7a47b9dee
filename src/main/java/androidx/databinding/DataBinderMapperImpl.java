package androidx.databinding;

import android.view.View;

import com.fensanix.sdk.R;

import app.chat.binding.AttachmentItemBinding;
import app.chat.binding.CardItemBinding;
import app.chat.binding.ChatFragmentBindingImpl;
import app.chat.binding.ContactFormBinding;
import app.chat.binding.ContactHeaderBindingImpl;
import app.chat.binding.DetailItemBinding;
import app.chat.binding.ExpandableTextBindingImpl;
import app.chat.binding.FileTransferBindingImpl;
import app.chat.binding.ItemSummaryBinding;
import app.chat.binding.ListItemBinding;
import app.chat.binding.RatingBinding;
import layouts.AgentBinding;
import layouts.JvMessageViewBinding;
import layouts.MediaBinding;

/**
 * Generated with the app's bindings: which binding class binds each binding layout. A binding layout's root
 * carries the tag "layout/NAME_0" and its bound views "binding_N".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The layout id picks the binding class. The binding then finds its views under the inflated
     * root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Every binding layout needs a branch here and a tag case in getLayoutId.
        if (layoutId == R.layout.item_agent) {
            return new AgentBinding(component, view);
        } else if (layoutId == R.layout.item_attachment) {
            return new AttachmentItemBinding(component, view);
        } else if (layoutId == R.layout.item_card) {
            return new CardItemBinding(component, view);
        } else if (layoutId == R.layout.fragment_chat) {
            return new ChatFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.item_contact_form) {
            return new ContactFormBinding(component, view);
        } else if (layoutId == R.layout.item_contact_header) {
            return new ContactHeaderBindingImpl(component, view);
        } else if (layoutId == R.layout.item_detail) {
            return new DetailItemBinding(component, view);
        } else if (layoutId == R.layout.item_expandable_text) {
            return new ExpandableTextBindingImpl(component, view);
        } else if (layoutId == R.layout.item_file_transfer) {
            return new FileTransferBindingImpl(component, view);
        } else if (layoutId == R.layout.item_list) {
            return new ListItemBinding(component, view);
        } else if (layoutId == R.layout.item_media) {
            return new MediaBinding(component, view);
        } else if (layoutId == R.layout.item_rating) {
            return new RatingBinding(component, view);
        } else if (layoutId == R.layout.item_summary) {
            return new ItemSummaryBinding(component, view);
        } else if (layoutId == R.layout.jv_message_view) {
            return new JvMessageViewBinding(component, view);
        }
        // A layout without bindings gets no binder.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding layout has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags must match exactly. A null or unknown tag gives 0, which is never a valid resource
        // id.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // Each tag is "layout/", the layout name and "_0", as the root view carries it.
            case "layout/item_agent_0": return R.layout.item_agent;
            case "layout/item_attachment_0": return R.layout.item_attachment;
            case "layout/item_card_0": return R.layout.item_card;
            case "layout/fragment_chat_0": return R.layout.fragment_chat;
            case "layout/item_contact_form_0": return R.layout.item_contact_form;
            case "layout/item_contact_header_0": return R.layout.item_contact_header;
            case "layout/item_detail_0": return R.layout.item_detail;
            case "layout/item_expandable_text_0": return R.layout.item_expandable_text;
            case "layout/item_file_transfer_0": return R.layout.item_file_transfer;
            case "layout/item_list_0": return R.layout.item_list;
            case "layout/item_media_0": return R.layout.item_media;
            case "layout/item_rating_0": return R.layout.item_rating;
            case "layout/item_summary_0": return R.layout.item_summary;
            case "layout/jv_message_view_0": return R.layout.jv_message_view;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // The variable names are not kept: the bindings know their variables by number.
        return null;
    }
}
