/*
 * Wraps a status item, contact-form entry or data item as a list item, giving each kind its own
 * code for ListItem: 5, 15 or 10.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;

import items.ContactFormEntry;
import items.DataItem;
import items.ListItem;
import items.StatusItem;

public final class ContactFormItem extends ListItem {

    public ContactFormItem(StatusItem group) {
        super(5, group);
    }

    public ContactFormItem(ContactFormEntry entry) {
        super(15, entry);
    }

    public ContactFormItem(DataItem data) {
        super(10, data);

        Intrinsics.checkNotNullParameter(data, "data");
    }
}
