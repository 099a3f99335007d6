package app.graphics;

public class ShapeHelper
{

    /**
     * Always returns false.
     */
    boolean isEnabled()
    {
        return false;
    }

    /**
     * transform receives width and 0. Height and strokeWidth are not read.
     */
    public void applyTransform(float width, float height, float strokeWidth, Transform transform)
    {
        transform.apply(width,0);
    }
}
