/*
 * isEnabled always returns false, and applyTransform only adds a line to (width, 0), ignoring
 * height and strokeWidth.
 */
package app.graphics;

import com.google.android.material.shape.ShapePath;

public class ShapeHelper
{

    boolean isEnabled()
    {
        return false;
    }

    public void applyTransform(float width, float height, float strokeWidth, ShapePath transform)
    {
        transform.lineTo(width,0);
    }
}
