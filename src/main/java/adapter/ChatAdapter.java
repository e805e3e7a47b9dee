package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import items.ChatItem;
import items.TextMessage;

/**
 * The chat list: one holder factory per view type, and the rows it shows. comparator tells whether two rows
 * show the same item, so that a new list can be diffed against the shown one.
 */
public final class ChatAdapter extends RecyclerView.Adapter<ItemViewHolder<ChatItem>> {

    public final List<ViewHolderFactory<ChatItem>> factories;
    public final Comparator<ItemEntry<ChatItem>> comparator;
    /**
     * Starts empty, so the count and the diff work before any list is set.
     */
    public List<ItemEntry<ChatItem>> items = Collections.emptyList();

    public ChatAdapter(List<ViewHolderFactory<ChatItem>> factories, Comparator<ItemEntry<ChatItem>> comparator) {
        this.factories = factories;
        this.comparator = comparator;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public ItemViewHolder<ChatItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first factory with a matching view type wins. A type that no factory has throws
        // below.
        for (ViewHolderFactory<ChatItem> factory : factories) {
            if (factory.viewType == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(factory.layoutId, parent, false);
                return factory.createViewHolder(view);
            }
        }
        throw new IllegalArgumentException("No holder for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<ChatItem> holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Rows are the same item when they have one view type and, for messages, one id.
     */
    public static final class ItemComparator implements Comparator<ItemEntry<ChatItem>> {
        @Override
        public int compare(ItemEntry<ChatItem> first, ItemEntry<ChatItem> second) {
            // Rows of different view types are ordered by type, so 0 comes back only for rows of
            // one view type.
            if (first.viewType != second.viewType) {
                return Integer.compare(first.viewType, second.viewType);
            }
            // Two messages are the same item only when their ids match. Any other two rows of one
            // view type all count as the same item.
            if (first.item instanceof TextMessage && second.item instanceof TextMessage) {
                return ((TextMessage) first.item).id.compareTo(((TextMessage) second.item).id);
            }
            return 0;
        }
    }

    /**
     * The shown list against a new one: d() and c() their sizes, b() whether two rows are the same item,
     * a() whether they also show the same.
     */
    public static final class DiffCallback<T> extends o_2.b_2 {
        public final List<T> newList;
        public final List<T> oldList;
        public final Comparator<T> comparator;

        public DiffCallback(List<T> newList, List<T> oldList, Comparator<T> comparator) {
            this.newList = newList;
            this.oldList = oldList;
            this.comparator = comparator;
        }

        @Override
        public boolean a(int oldPosition, int newPosition) {
            // Same content means ItemEntry.equals holds: the same view type and equal items.
            return oldList.get(oldPosition).equals(newList.get(newPosition));
        }

        @Override
        public boolean b(int oldPosition, int newPosition) {
            // Same item means the adapter's comparator returns 0.
            return comparator.compare(oldList.get(oldPosition), newList.get(newPosition)) == 0;
        }

        @Override
        public int c() {
            return newList.size();
        }

        @Override
        public int d() {
            return oldList.size();
        }
    }
}
