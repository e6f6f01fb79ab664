package com.quadetro.utils.geometry;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Clean-up of line (polyline) points, shared by the designers and the layout.
 */
public final class CommonLineCalculationUtilities {

    private CommonLineCalculationUtilities() {
    }

    /**
     * Copies the points and drops each point that equals its predecessor, and each inner point
     * where the line runs straight on in the same direction. With rightAngles only horizontal and
     * vertical runs are merged; otherwise any straight run is.
     */
    public static ArrayList<Point> normalize(Point[] points, boolean rightAngles) {
        ArrayList<Point> result = new ArrayList<Point>(points.length);
        for (int i = 0; i < points.length; i++) {
            Point p = new Point(points[i]);
            if (!result.isEmpty() && result.get(result.size() - 1).equals(p))
                continue;
            // The last kept point is dropped while it lies straight between its neighbours.
            while (result.size() >= 2
                    && runsStraightOn(result.get(result.size() - 2), result.get(result.size() - 1), p, rightAngles))
                result.remove(result.size() - 1);
            result.add(p);
        }
        return result;
    }

    /**
     * Removes each inner segment shorter than threshold whose ends are both bends: the segment
     * before it (or, when that one starts at the first point and the one after it does not end at
     * the last point, the segment after it) is moved along the short segment onto it. Only when
     * both neighbours are end segments does an end point move. The result is normalized.
     */
    public static ArrayList<Point> removeMiniBends(ArrayList<Point> points, int threshold) {
        ArrayList<Point> result = normalize(points.toArray(new Point[points.size()]), false);
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int i = 1; i + 2 < result.size(); i++) {
                Point a = result.get(i);
                Point b = result.get(i + 1);
                if (a.distance(b) >= threshold)
                    continue;
                int dx = b.x - a.x;
                int dy = b.y - a.y;
                if (i - 1 > 0 || i + 2 == result.size() - 1) {
                    result.get(i - 1).translate(dx, dy);
                    a.translate(dx, dy);
                } else {
                    b.translate(-dx, -dy);
                    result.get(i + 2).translate(-dx, -dy);
                }
                result = normalize(result.toArray(new Point[result.size()]), false);
                changed = true;
                break;
            }
        }
        return result;
    }

    public static Point[] removeMiniBends(Point[] points, int threshold) {
        ArrayList<Point> list = new ArrayList<Point>(points.length);
        for (int i = 0; i < points.length; i++)
            list.add(points[i]);
        ArrayList<Point> result = removeMiniBends(list, threshold);
        return result.toArray(new Point[result.size()]);
    }

    private static boolean runsStraightOn(Point a, Point b, Point c, boolean rightAngles) {
        long abx = b.x - a.x, aby = b.y - a.y, bcx = c.x - b.x, bcy = c.y - b.y;
        if (abx * bcy - aby * bcx != 0 || abx * bcx + aby * bcy <= 0)
            return false;
        return !rightAngles || abx == 0 || aby == 0;
    }
}
