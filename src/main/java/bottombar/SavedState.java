/*
 * Holds the FAB translation, size and radius as float fields of a cloneable EdgeTreatment.
 */
package bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class SavedState extends EdgeTreatment implements Cloneable {
    public float fabTranslationX;
    public float fabTranslationY;
    public float fabWidth;
    public float fabHeight;
    public float fabRadius;
}
