package com.quadetro.utils.geometry;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Helpers for points, point lists and rectangles.
 */
public final class GeometryUtils {

    public static final Point[] NO_POINTS = new Point[0];
    public static final Rectangle[] NO_RECTANGLES = new Rectangle[0];

    /**
     * The orientation of the line between two points.
     */
    public enum Orientation {
        NO_ORIENTATION, VERTICAL, HORIZONTAL, DIAGONAL
    }

    private GeometryUtils() {
    }

    /**
     * NO_ORIENTATION for two equal points, VERTICAL for equal x, HORIZONTAL for equal y, else
     * DIAGONAL.
     */
    public static Orientation getOrientation(Point2D p1, Point2D p2) {
        boolean sameX = p1.getX() == p2.getX();
        boolean sameY = p1.getY() == p2.getY();
        if (sameX && sameY)
            return Orientation.NO_ORIENTATION;
        if (sameX)
            return Orientation.VERTICAL;
        if (sameY)
            return Orientation.HORIZONTAL;
        return Orientation.DIAGONAL;
    }

    /**
     * The union of all non-null rectangles as a new Rectangle; an empty Rectangle if there are
     * none.
     */
    public static Rectangle createUnion(Rectangle[] rects) {
        Rectangle union = null;
        for (int i = 0; rects != null && i < rects.length; i++) {
            if (rects[i] == null)
                continue;
            if (union == null)
                union = new Rectangle(rects[i]);
            else
                union.add(rects[i]);
        }
        return (union == null) ? new Rectangle() : union;
    }

    /**
     * The smallest rectangle that holds all points, counting pixels inclusively: (2,3) and (5,3)
     * give width 4 and height 1. Null or no points give an empty rectangle at (0,0).
     */
    public static Rectangle getBoundingBox(Point[] points) {
        if (points == null || points.length == 0)
            return new Rectangle();
        int minX = points[0].x, maxX = points[0].x, minY = points[0].y, maxY = points[0].y;
        for (int i = 1; i < points.length; i++) {
            minX = Math.min(minX, points[i].x);
            maxX = Math.max(maxX, points[i].x);
            minY = Math.min(minY, points[i].y);
            maxY = Math.max(maxY, points[i].y);
        }
        return new Rectangle(minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    /**
     * A null or empty collection gives NO_RECTANGLES.
     */
    public static Rectangle[] toRectangleArray(Collection<Rectangle> collection) {
        if (collection == null || collection.isEmpty())
            return NO_RECTANGLES;
        return collection.toArray(new Rectangle[collection.size()]);
    }

    /**
     * A null or empty collection gives NO_POINTS.
     */
    public static Point[] toPointArray(Collection<Point> collection) {
        if (collection == null || collection.isEmpty())
            return NO_POINTS;
        return collection.toArray(new Point[collection.size()]);
    }

    /**
     * Appends the points to collection (a new ArrayList if it is null) and returns it.
     */
    public static Collection<Point> toPointCollection(Point[] points, Collection<Point> collection) {
        Collection<Point> result = (collection == null) ? new ArrayList<Point>() : collection;
        for (int i = 0; points != null && i < points.length; i++)
            result.add(points[i]);
        return result;
    }

    /**
     * Keeps the first of equal points and drops the later ones; the order stays.
     */
    public static Point[] removeDuplicates(Point[] points) {
        LinkedHashSet<Point> set = new LinkedHashSet<Point>();
        for (int i = 0; i < points.length; i++)
            set.add(points[i]);
        return set.toArray(new Point[set.size()]);
    }

    /**
     * Adds to resultList the first and last point and each point where the orientation of the
     * line changes, and returns resultList. Repeated points are added once.
     */
    public static List<Point> removeNonDirectionChangingPoints(Point[] points, List<Point> resultList) {
        if (points.length == 0)
            return resultList;
        Point last = points[0];
        resultList.add(last);
        for (int i = 1; i < points.length - 1; i++) {
            if (points[i].equals(last))
                continue;
            Point next = null;
            for (int j = i + 1; j < points.length && next == null; j++) {
                if (!points[j].equals(points[i]))
                    next = points[j];
            }
            if (next == null)
                break;
            if (getOrientation(last, points[i]) != getOrientation(points[i], next)
                    || getOrientation(last, points[i]) == Orientation.DIAGONAL) {
                resultList.add(points[i]);
                last = points[i];
            }
        }
        if (points.length > 1 && !points[points.length - 1].equals(last))
            resultList.add(points[points.length - 1]);
        return resultList;
    }
}
