package com.quadetro.aris.common.basedesigner.utilities;

import java.awt.Point;
import java.util.ArrayList;

/**
 * The <code>PointList</code> class represents a poly-line and consists of an array list of awt
 * points. Every access method results in the related point array copy.
 * So it is recommended to cache point instances to optimize your performance.
 * For example before modifying a poly-line.
 */
public final class PointList {
    private final ArrayList<Point> m_points = new ArrayList<>();

    /**
     * Returns the saved points as array.
     *
     * @return the saved points array
     *
     */
    public final Point[] getPoints() {
        final int pointCount = m_points.size();
        final Point[] pointList = new Point[pointCount];
        for (int index = 0; pointCount > index; index++) {
            // Each point is copied, so changing a returned point never changes the stored
            // poly-line.
            pointList[index] = new Point(m_points.get(index));
        } // for
        return pointList;
    }

    /**
     * Sets the given points.
     *
     * @param  points  the new saved points
     */
    public final void setPoints(final Point[] points) {
        // Cleared before the null check, so a null or empty array leaves an empty poly-line rather
        // than the previous points.
        m_points.clear();
        if ((null == points) || (0 == points.length)) {
            return;
        } // if
        m_points.ensureCapacity(points.length);
        for (Point point : points) {
            // Points are copied in, so later changes to the caller's array elements do not reach
            // this list.
            m_points.add(new Point(point));
        } // for
    }
}
