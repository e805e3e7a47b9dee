package com.fensanix.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown cut to the layout's maxLines; a tap shows all of it, a second tap cuts it again.
 */
public class ExpandableTextView extends AppCompatTextView {

    private final int collapsedLines;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super, so it holds the layout's maxLines.
        collapsedLines = getMaxLines();
        // Any count other than collapsedLines counts as expanded, so a tap cuts it back.
        setOnClickListener(v -> setMaxLines(getMaxLines() == collapsedLines ? Integer.MAX_VALUE : collapsedLines));
    }
}
