/*
 * A ConstraintLayout helper that holds a progress value and two boolean flags read from its XML
 * attributes. init reads the flags after the superclass setup, and setProgress stores the value
 * and then, if the helper references any ids, resolves them through the parent ConstraintLayout
 * into a reused view array that it publishes as referencedViews.
 */
package app.motion;

import androidx.constraintlayout.widget.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MotionHelper extends androidx.constraintlayout.widget.ConstraintHelper implements d_2.c_2 {

    public float progress = 0;
    public boolean useAnchor;
    public boolean useTarget;

    /**
     * The stored progress is what getProgress returns; the parent must be a ConstraintLayout when
     * ids are referenced, and a ViewGroup otherwise, or the cast fails.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        int count = this.mCount;
        int i = 0;
        if (count > 0) {
            ConstraintLayout cl = (ConstraintLayout) this.getParent();
            View[] views = this.cachedViews;
            // The cache is reallocated only when it is missing or its length no longer equals
            // mCount, so repeated calls with the same id count reuse one array.
            if (views == null || views.length != this.mCount) {
                this.cachedViews = new View[this.mCount];
            }
            for (int j = 0; j < this.mCount; j++) {
                int id = this.mIds[j];
                this.cachedViews[j] = cl.getViewById(id);
            }
            referencedViews = this.cachedViews;
            for (; i < this.mCount; i++) {
                View view = referencedViews[i];
            }
        } else {
            // With no referenced ids, the parent's direct children are visited instead, checking
            // each for being a MotionHelper.
            ViewGroup parent = (ViewGroup) this.getParent();
            final int childCount = parent.getChildCount();
            for (; i < childCount; i++) {
                boolean isHelper = parent.getChildAt(i) instanceof MotionHelper;
            }
        }
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public final void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // Attributes are matched by their index within the MotionHelper styleable: index 1
            // sets useAnchor and index 0 sets useTarget, any other index is ignored, and each read
            // falls back to the field's current value.
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.MotionHelper);
            final int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                if (attr == 1) {
                    useAnchor = a.getBoolean(attr, useAnchor);
                } else if (attr == 0) {
                    useTarget = a.getBoolean(attr, useTarget);
                }
            }
            // The TypedArray must be recycled once every index is read, and is not touched after
            // this.
            a.recycle();
        }
    }

    protected MotionHelper(Context context) {
        super(context);
    }

    @Override
    public final void a() {}

    @Override
    public final void b() {}
    public View[] referencedViews;
    /** The views cache that ConstraintHelper keeps private. */
    public View[] cachedViews;
}
