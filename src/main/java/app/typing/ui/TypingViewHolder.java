/*
 * View holder that shows an item's view type number as its title text, for instance View type 0.
 * The title TextView is found on first bind and then reused through a Lazy.
 */
package app.typing.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import adapter.ItemEntry;
import adapter.ItemViewHolder;
import app.util.PluginUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypingViewHolder<T> extends ItemViewHolder<T> {
    public final Lazy titleView;
    
    public TypingViewHolder(View view) {
        super(view);
        TitleViewLookup lookup = new TitleViewLookup(view);
        titleView = kotlin.LazyKt.lazy(lookup);
    }

    @SuppressLint({ "SetTextI18n" })
    @Override
    public void bind(ItemEntry<T> item) {
        Object o = titleView.getValue();
        // Throws if the layout has no view with that id, since findViewById then returns null.
        Intrinsics.checkNotNullExpressionValue(o, "<get-titleView>(...)");
        TextView textView = (TextView)o;
        StringBuilder sb = PluginUtils.newStringBuilder("View type ");
        sb.append(item.viewType);
        ((TextView)textView).setText(sb.toString());
    }

    /**
     * Function0 given to LazyKt.lazy, holding the item view so the lookup can run later.
     */
    public static final class TitleViewLookup extends Lambda implements Function0 {
        public final View view;
        
        @Override
        public Object invoke() {
            return (TextView) view.findViewById(com.pichillilorenzo.flutter_inappwebview_android.R.id.title);
        }

        public TitleViewLookup(View view) {
            super(0);
            this.view = view;
        }
    }
}
