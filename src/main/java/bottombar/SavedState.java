package bottombar;

import model.BaseModel;

/**
 * Holds FAB geometry as plain floats, all 0 until they are set.
 */
public final class SavedState extends BaseModel implements Cloneable {
    public float fabTranslationX;
    public float fabTranslationY;
    public float fabWidth;
    public float fabHeight;
    public float fabRadius;
}
