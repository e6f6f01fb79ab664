package com.quadetro.utils.geometry;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommonLineCalculationUtilitiesTest {

    private static Point p(int x, int y) {
        return new Point(x, y);
    }

    @Test
    void normalizeDropsRepeatedAndStraightThroughPoints() {
        Point[] line = { p(0, 0), p(0, 0), p(10, 0), p(20, 0), p(20, 10), p(30, 20), p(40, 30) };
        assertEquals(Arrays.asList(p(0, 0), p(20, 0), p(20, 10), p(40, 30)),
                CommonLineCalculationUtilities.normalize(line, false));
        // with right angles only horizontal and vertical runs are merged
        assertEquals(Arrays.asList(p(0, 0), p(20, 0), p(20, 10), p(30, 20), p(40, 30)),
                CommonLineCalculationUtilities.normalize(line, true));
        // a line that turns back keeps its turning point
        assertEquals(Arrays.asList(p(0, 0), p(20, 0), p(10, 0)),
                CommonLineCalculationUtilities.normalize(new Point[] { p(0, 0), p(20, 0), p(10, 0) }, false));
    }

    @Test
    void removeMiniBendsStraightensShortJogs() {
        // the short middle segment is removed by moving the start segment onto it
        ArrayList<Point> z = new ArrayList<Point>(Arrays.asList(p(0, 0), p(50, 0), p(50, 5), p(100, 5)));
        assertEquals(Arrays.asList(p(0, 5), p(100, 5)), CommonLineCalculationUtilities.removeMiniBends(z, 20));
        assertEquals(p(0, 0), z.get(0));
        // with a bend before it, the ends stay where they are
        Point[] longer = { p(0, 50), p(0, 0), p(50, 0), p(50, 5), p(100, 5) };
        assertArrayEquals(new Point[] { p(0, 50), p(0, 5), p(100, 5) },
                CommonLineCalculationUtilities.removeMiniBends(longer, 20));
        assertArrayEquals(longer, CommonLineCalculationUtilities.removeMiniBends(longer, 5));
    }

    @Test
    void geometryUtilsKeepTheShapeOfALine() {
        Point[] line = { p(0, 0), p(5, 0), p(5, 0), p(10, 0), p(10, 10), p(0, 0) };
        List<Point> corners = GeometryUtils.removeNonDirectionChangingPoints(line, new ArrayList<Point>());
        assertEquals(Arrays.asList(p(0, 0), p(10, 0), p(10, 10), p(0, 0)), corners);
        assertArrayEquals(new Point[] { p(0, 0), p(5, 0), p(10, 0), p(10, 10) }, GeometryUtils.removeDuplicates(line));
        assertEquals(GeometryUtils.Orientation.DIAGONAL, GeometryUtils.getOrientation(p(10, 10), p(0, 0)));
        assertEquals(new Rectangle(0, 0, 11, 11), GeometryUtils.getBoundingBox(line));
        assertEquals(new Rectangle(-5, 0, 25, 10),
                GeometryUtils.createUnion(new Rectangle[] { new Rectangle(0, 0, 20, 5), null, new Rectangle(-5, 5, 1, 5) }));
    }
}
