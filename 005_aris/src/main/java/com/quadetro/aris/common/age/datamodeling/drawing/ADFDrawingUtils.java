/*
 * Computes the midpoint of two points, truncating each coordinate toward zero: (0,0) and (3,5)
 * give (1,2).
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import java.awt.Point;

public class ADFDrawingUtils
{

    public ADFDrawingUtils()
    {
    }

    public static Point getIntermediatePoint(Point p1, Point p2)
    {
        float factor = 0.5F;
        int xdiff = p2.x - p1.x;
        int ydiff = p2.y - p1.y;
        Point ret = new Point((int)((float)p1.x + (float)xdiff * factor), (int)((float)p1.y + (float)ydiff * factor));
        return ret;
    }
}
