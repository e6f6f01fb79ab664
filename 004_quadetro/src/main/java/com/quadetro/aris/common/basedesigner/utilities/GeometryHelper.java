package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.core.IPointList;
import com.quadetro.aris.common.basedesigner.enumerations.CornerKind;
import com.quadetro.aris.common.basedesigner.enumerations.Direction;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.aris.common.basedesigner.enumerations.Orientation;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.utils.geometry.GeometryUtils;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helper functions for various geometric tasks.
 */
@SuppressWarnings("unchecked")
public abstract class GeometryHelper
{
    // ===================================================================
    // --- Public Methods
    // ===================================================================

    private static int doubleToInt(double val)
    {
        return MathHelper.doubleToInt(val);
    }

    public static Point[] reverse(Point[] pointAry)
    {
        Point[] newAry = new Point[pointAry.length];

        for (int i = 0; i < pointAry.length; i++)
        {
            // Each point is copied, so the result shares no Point with the input.
            newAry[newAry.length - i - 1] = new Point(pointAry[i]);
        }
        return newAry;
    }

    public static Point[] getPointList(Rectangle rect)
    {
        // Corners run clockwise from the top left, using x + width and y + height, one pixel
        // beyond getCornerPoint.
        return new Point[] { new Point(rect.x, rect.y), new Point(rect.x + rect.width, rect.y),
                new Point(rect.x + rect.width, rect.y + rect.height), new Point(rect.x, rect.y + rect.height) };
    }

    public static Point movePointProportional(Point point, Rectangle src, Rectangle dst)
    {
        // These are pixel offsets inside src, scaled by the dst/src size ratio. Example: src
        // (0,0,100,50), dst (10,10,200,100), point (50,25) becomes (110,60). The argument itself
        // is changed and returned.
        double percentX = point.x - src.x;
        double percentY = point.y - src.y;

        // The max with 1 keeps a zero-width or zero-height src from dividing by zero.
        point.x = dst.x + doubleToInt(percentX * dst.getWidth() / Math.max(src.getWidth(), 1));
        point.y = dst.y + doubleToInt(percentY * dst.getHeight() / Math.max(src.getHeight(), 1));

        return point;
    }

    /**
     * Moves a line and takes care of the zoom factor. The line is first decomposed into its points, and each of them is moved in the
     * apropriate way. The whole operation is relative to the underlying rectangle that contains the whole line.
     * 
     * @param pointAry
     *            The line corners.
     * @param src
     *            The rectangle enclosing the the before state of the line.
     * @param dst
     *            The rectangle enclosing the the after state of the line.
     * @return A newly constructed point list with all points adapted appropriately
     */
    public static Point[] moveLineProportional(Point[] pointAry, Rectangle src, Rectangle dst)
    {
        Point[] res = new Point[pointAry.length];

        for (int i = 0, size = pointAry.length; i < size; i++)
        {
            // Each point is copied first, so the caller's points stay untouched.
            res[i] = movePointProportional(new Point(pointAry[i]), src, dst);
        }
        return res;
    }

    /**
     * calculates the smallest rectangle containing all points of the point list passes
     * 
     * @param pointList
     * @return the smallest rectangle surrounding all of pointList's points
     */
    public static Rectangle getBoundingRect(Point[] pointList)
    {
        // Null or empty input gives an empty rectangle at (0,0).
        if ((null == pointList) || (0 == pointList.length))
            return new Rectangle();

        int minX = pointList[0].x;
        int maxX = pointList[0].x;

        int minY = pointList[0].y;
        int maxY = pointList[0].y;

        for (int i = 1; i < pointList.length; i++)
        {
            minX = Math.min(pointList[i].x, minX);
            maxX = Math.max(pointList[i].x, maxX);

            minY = Math.min(pointList[i].y, minY);
            maxY = Math.max(pointList[i].y, maxY);
        }

        // The +1 counts pixels inclusively. Example: (2,3) and (5,3) give width 4 and height 1.
        return new Rectangle(minX, minY, (maxX - minX + 1), (maxY - minY + 1));
    }

    /**
     * Deliveres the orientation of the line defined by the points p1|p2.
     * 
     * @param p1
     *            Line startpoint
     * @param p2
     *            Line endpoint
     * @return One of the Values of Orientation.VERTICAL, Orientation.HORIZONTAL, Orientation.DIAGONAL or
     *         Orientation.NO_ORIENTATION
     */
    public static Orientation getOrientation(Point2D p1, Point2D p2)
    {
        GeometryUtils.Orientation orien = GeometryUtils.getOrientation(p1, p2);

        // Every library value other than the three named ones maps to DIAGONAL.
        if (GeometryUtils.Orientation.NO_ORIENTATION == orien)
            return Orientation.NO_ORIENTATION;
        else if (GeometryUtils.Orientation.VERTICAL == orien)
            return Orientation.VERTICAL;
        else if (GeometryUtils.Orientation.HORIZONTAL == orien)
            return Orientation.HORIZONTAL;
        else
            return Orientation.DIAGONAL;
    }

    /**
     * Deliveres the orientation of the given line.
     * 
     * @param line
     *            The line
     * @return One of the Values of Orientation.VERTICAL, Orientation.HORIZONTAL, Orientation.DIAGONAL or
     *         Orientation.NO_ORIENTATION
     */
    public static Orientation getOrientation(Line2D line)
    {
        return getOrientation(line.getP1(), line.getP2());
    }

    /**
     * Ueberpruefen, ob die Verbindungslinie der beiden angegebenen Punkte senkrecht verlaeuft.
     * 
     * @param p1
     * @param p2
     * @return TRUE, wenn die Verbindungslinie der beiden angegebenen Punkte senkrecht verlaeuft. FALSE im anderen Fall.
     */
    public static boolean isVertical(Point2D p1, Point2D p2)
    {
        return getOrientation(p1, p2) == Orientation.VERTICAL;
    }

    /**
     * Ueberpruefen, ob die der angegebene Linie senkrecht verlaeuft.
     * 
     * @param line
     *            Die Linie.
     * @return TRUE, wenn das Objekt eine senkrechte Linie beschreibt. FALSE im anderen Fall.
     */
    public static boolean isVertical(Line2D line)
    {
        return getOrientation(line) == Orientation.VERTICAL;
    }

    /**
     * Ueberpruefen, ob die Verbindungslinie der beiden angegebenen Punkte waagrecht verlaeuft.
     * 
     * @param p1
     * @param p2
     * @return TRUE, wenn die Verbindungslinie der beiden angegebenen Punkte waagrecht verlaeuft. FALSE im anderen Fall.
     */
    public static boolean isHorizontal(Point2D p1, Point2D p2)
    {
        return getOrientation(p1, p2) == Orientation.HORIZONTAL;
    }

    /**
     * Ueberpruefen, ob die der angegebene Linie waagrecht verlaeuft.
     * 
     * @param line
     *            Die Linie.
     * @return TRUE, wenn das Objekt eine waagrechte Linie beschreibt. FALSE im anderen Fall.
     */
    public static boolean isHorizontal(Line2D line)
    {
        return getOrientation(line) == Orientation.HORIZONTAL;
    }

    /**
     * Ueberpruefen, ob die Verbindungslinie der beiden angegebenen Punkte diagonal verlaeuft.
     * 
     * @param p1
     * @param p2
     * @return TRUE, wenn die Verbindungslinie der beiden angegebenen Punkte diagonal verlaeuft. FALSE im anderen Fall.
     */
    public static boolean isDiagonal(Point2D p1, Point2D p2)
    {
        return getOrientation(p1, p2) == Orientation.DIAGONAL;
    }

    /**
     * Ueberpruefen, ob die der angegebene Linie diagonal verlaeuft.
     * 
     * @param line
     *            Die Linie.
     * @return TRUE, wenn das Objekt eine diagonale Linie beschreibt. FALSE im anderen Fall.
     */
    public static boolean isDiagonal(Line2D line)
    {
        return getOrientation(line) == Orientation.DIAGONAL;
    }

    /**
     * Ensure that line is orthogonal by moving the points of diagonal line pieces.
     * 
     * @param linePoints
     */
    public static Point[] ensureLineOrthogonal(Point[] linePoints)
    {
        // At least three points are needed because fixing the last piece reads the point two
        // places back. Shorter input comes back as the very same array.
        if (null == linePoints || linePoints.length < 3)
        {
            return linePoints; // too short to be fixed
        }

        Point currentPoint;
        Point previousPoint;
        Point nextPoint;

        // The result array holds the same Point objects as linePoints, and the moves below change
        // them in place. The caller's points are altered, not only the returned array.
        Point[] resultAry = new Point[linePoints.length];
        Point bendPoint1 = new Point();
        Point bendPoint2 = new Point();

        int lastIdx = resultAry.length - 1;
        resultAry[0] = linePoints[0];

        for (int i = 1; i <= lastIdx; i++)
        {
            previousPoint = linePoints[i - 1];
            currentPoint = linePoints[i];
            resultAry[i] = currentPoint;

            if (isDiagonal(previousPoint, currentPoint))
            {
                // this line piece is not orthogonal: check if we can fix the
                // situation
                if (i == lastIdx)
                {
                    // this is the last line piece: we can fix it
                    Point prevPrevPoint = linePoints[i - 2];

                    if (previousPoint.x == prevPrevPoint.x)
                    {
                        // the piece before is vertical: keep it vertical and make
                        // the last piece horizontal
                        previousPoint.y = currentPoint.y;
                    }
                    else
                    {
                        // The last piece is made vertical by moving the previous point's x. The
                        // piece before keeps its y, so it is horizontal afterwards only if it
                        // already was.
                        previousPoint.x = currentPoint.x;
                    }
                    break;
                }
                // Only the current point is moved. It becomes previousPoint in the next step, so
                // the next piece is judged from its new position. A current point equal to the
                // next one is left as it is.
                nextPoint = linePoints[i + 1];

                if (!currentPoint.equals(nextPoint))
                {
                    // The next piece is vertical, so copying the previous y makes this piece
                    // horizontal while the next piece stays vertical.
                    if (isVertical(currentPoint, nextPoint))
                    {
                        currentPoint.y = previousPoint.y;
                    }
                    else if (isHorizontal(currentPoint, nextPoint))
                    {
                        currentPoint.x = previousPoint.x;
                    }
                    else
                    {
                        // Both pieces are diagonal. The current point is moved to whichever
                        // L-corner between previous and next lies closer; on a tie it goes to
                        // bendPoint2. Example: prev (0,0), curr (4,1), next (10,10) give corners
                        // (0,10) at distSq 97 and (10,0) at distSq 37, so curr becomes (10,0). The
                        // two scratch points are reused, and setLocation copies their coordinates.
                        bendPoint1.setLocation(previousPoint.x, nextPoint.y);
                        bendPoint2.setLocation(nextPoint.x, previousPoint.y);

                        currentPoint.setLocation(currentPoint.distanceSq(bendPoint1) < currentPoint.distanceSq(bendPoint2) ? bendPoint1
                                : bendPoint2);
                    }
                }
            }
        }

        return resultAry;
    }

    /**
     * Adds angles in line progression with given cases in order to create orthogonal line When not this case, the list is returned in
     * its Originalfasson.
     * 
     */
    public static Point[] makeLineOrthogonal(Point[] pointAry)
    {
        return toPointArray(makeLineOrthogonalImpl(pointAry));
    }

    private static ArrayList<Point> makeLineOrthogonalImpl(Point[] pointAry)
    {
        // A diagonal first piece has no earlier piece to take the corner direction from. When the
        // last piece is orthogonal, the line is processed reversed, so that end drives the choice,
        // and the result is reversed back. The reversed call cannot recurse again because its
        // first piece is then orthogonal. Reversing copies the points; the direct path adds the
        // caller's Point objects. At least two points are required.
        if (isDiagonal(pointAry[0], pointAry[1]) && getOrientation(pointAry[pointAry.length - 1], pointAry[pointAry.length - 2]) != Orientation.DIAGONAL)
        {
            ArrayList tmpPnts = GeometryHelper.makeLineOrthogonalImpl(reverse(pointAry));
            Collections.reverse(tmpPnts);
            return tmpPnts;
        }
        ArrayList<Point> pointList = getNewArrayList(pointAry);
        pointList.add(pointAry[0]);
        Point oHelp;
        int endIndex = pointAry.length - 1;
        for (int i = 0; i < endIndex; i++)
        {
            if (isDiagonal(pointAry[i], pointAry[i + 1]))
            {
                int pointListSize = pointList.size();
                // Corners alternate direction. After a horizontal piece the corner goes vertical
                // first (x of the start point); otherwise, including at the very start, it goes
                // horizontal first. Example: (0,0),(0,5),(7,9): the piece before is vertical, so
                // the corner is (7,5).
                if ((2 <= pointListSize) && isHorizontal(pointList.get(pointListSize - 2), pointList.get(pointListSize - 1)))
                {
                    oHelp = new Point(pointAry[i].x, pointAry[i + 1].y);
                }
                else
                {
                    oHelp = new Point(pointAry[i + 1].x, pointAry[i].y);
                }
                pointList.add(oHelp);
            }
            pointList.add(pointAry[i + 1]);
        }
        return pointList;

    }

    /**
     * Is the point list orthogonal?
     * 
     * @param pointList
     *            The line to check.
     * @return true When pointList linesegments are orthogonal, otherwise false
     */
    public static boolean isOrthogonal(Point[] pointList)
    {
        // A single point gives false.
        if (pointList.length < 2)
            return false;

        // Zero-length pieces are allowed, but a list made only of them is treated as not
        // orthogonal.
        int cntNoOri = 0;

        for (int i = 0, endIndex = pointList.length - 1; i < endIndex; i++)
        {
            if (Orientation.NO_ORIENTATION == getOrientation(pointList[i], pointList[i + 1]))
                cntNoOri++;

            if (isDiagonal(pointList[i], pointList[i + 1]))
                return false;
        }

        // the method returns false, if the pointList is not valid (the points equal but the length of the
        // array is greater than 1) --> non geometric
        return cntNoOri < pointList.length - 1;
    }

    public static boolean isOrthogonal(Line2D line)
    {
        return getOrientation(line.getP1(), line.getP2()).isOrthogonal();
    }

    /**
     * Aus einer Linienliste jene Linie berechnen, die am naechsten zur uebergebenen Zeit liegt. Die Berechnung erfolgt mit Hilfe der
     * Formel: Sei a = Mausposition b = Abstand zum Anfangspunkt der Linie c = die aktuelle Linie die verglichen wird
     * b*Betrag(c)·cos(alpha) -> a·c / Betrag(c) = a·c / sqrt( c·c ) = nearest_dis
     * 
     * @param pointList
     *            Die Punkte der Linie.
     * @param point
     *            die Koordinaten der Mausposition
     * @param closePointList
     *            TRUE, wenn die letzte Stelle in die Berechnung mit einfliessen soll. FALSE im anderen Fall
     * 
     * @return The actual nearest line segment to the given coordinates
     */
    public static Line2D findNearestSegmentOfPointList(Point[] pointList, Point point, boolean closePointList)
    {
        ADebug.Assert(pointList != null && 1 < pointList.length && pointList[0] != null, "Parameter points must have at least 2 points.");

        Point pStart = pointList[0];
        Point pEnd = pointList[1];

        Line2D.Double act, nearest = new Line2D.Double(pStart.getX(), pStart.getY(), pEnd.getX(), pEnd.getY());

        double currentDist = 0, nearest_dist = nearest.ptSegDist(point);

        int idx;
        // After this loop idx equals length - 1, which the closing segment below uses as its
        // start.
        for (idx = 1; idx < pointList.length - 1; idx++)
        {
            // create temporary line
            act = getLine2DDouble(pointList[idx], pointList[idx + 1]);
            // calculate distance from point to line
            currentDist = act.ptSegDist(point);

            // if the value is less than the saved value,
            // the new line has an higher priority
            if (currentDist < nearest_dist)
            {
                nearest_dist = currentDist;
                nearest = act;
            }
        }

        // The closing segment from the last point back to the first is considered only when
        // closePointList is set.
        if (closePointList)
        {
            // create temporary line from end to start point
            act = getLine2DDouble(pointList[idx], pointList[0]);
            currentDist = act.ptSegDist(point);
            if (currentDist < nearest_dist)
                nearest = act;
        }
        return nearest;
    }

    private static Line2D.Double getLine2DDouble(Point p1, Point p2)
    {
        return new Line2D.Double(p1.getX(), p1.getY(), p2.getX(), p2.getY());
    }

    /**
     * Finds the closest adjacent point of a line to the given point, given on the direct connecting line to the point.
     * 
     * @param lineStartPoint
     *            Der Startpunkt der Linie.
     * @param lineEndPoint
     *            Der Endpunkt der Linie.
     * @param point
     *            Der Punkt.
     * @return The closed point.
     */
    public static Point findNearestLinePointToPoint(Point2D lineStartPoint, Point2D lineEndPoint, Point point)
    {
        if (lineStartPoint.equals(lineEndPoint))
        { // hoehe des Konnektors 0
            // A zero-length line returns its start point with coordinates truncated by the int
            // cast.
            return new Point((int) lineStartPoint.getX(), (int) lineStartPoint.getY());
        }
        else
        {
            double deltaX = lineEndPoint.getX() - lineStartPoint.getX();
            double deltaY = lineEndPoint.getY() - lineStartPoint.getY();

            // Parameter, Anteil der Strecke
            double part = ((point.getX() - lineStartPoint.getX()) * deltaX + (point.getY() - lineStartPoint.getY()) * deltaY)
                    / (deltaX * deltaX + deltaY * deltaY);

            // Parameter strecht auf 0...1
            part = Math.max(0.0, Math.min(1.0, part));

            double x = lineStartPoint.getX() + part * deltaX;
            double y = lineStartPoint.getY() + part * deltaY;
            return new Point(doubleToInt(x), doubleToInt(y));
        }
    }

    /**
     * Takes a point and returns a new point, which is either unchanged (if it is already inside of the Rectangle) or inside of the
     * Rectangle (if the original point was lying outside of it). Each coordinate lying outside is clamped to the nearest border of the
     * rectangle.
     * 
     * @param relPoint
     *            The point, that lies *not* inside of the rectangle
     * @param rect
     *            The rectangle to put the point into
     * @return A new point inside of the rectangle. If the given point was inside, an identical point is returned (not the same
     *         object)
     */
    public static Point fitInRect(Point relPoint, Rectangle rect)
    {
        Point resPoint = new Point(relPoint);
        resPoint.x = (Integer) (new Range(resPoint.x, rect.x)).adjustToRange(rect.x + rect.width - 1);
        resPoint.y = (Integer) (new Range(resPoint.y, rect.y)).adjustToRange(rect.y + rect.height - 1);
        return resPoint;
    }

    /**
     * Makes sure, that no point of the pointList lies outside of the given rectangle (using fitInRect(Point. Rectangle)).
     * 
     * @param relPointList
     *            A point list, that may lie outside of the given rectangle.
     * @param rect
     *            The Rectangle to put the points into.
     * @return A list with new Points that all lie inside of the Rectangle. If the original pointList lied completely inside of the
     *         rectangle, a list containing new points at the same positions is returned (not the same list)
     */
    public static Point[] fitInRect(Point[] relPointList, Rectangle rect)
    {
        Point[] resArr;
        resArr = new Point[relPointList.length];
        for (int i = 0, size = resArr.length; i < size; i++)
        {
            resArr[i] = fitInRect(relPointList[i], rect);
        }

        return resArr;
    }

    /**
     * Checks, if a segment of the line passd through pointList is lieing inside the rectangle.
     * 
     * @param rect
     *            The rectangle to check
     * @param pointList
     *            The point list of the polygon to check
     * @return <code>true</code>, if one of the lines / points is (partially) inside of the rectangle
     */
    public static boolean someSegmentIntersects(Rectangle rect, Point[] pointList)
    {
        if (pointList.length == 0)
        {
            return false;
        }
        else if (pointList.length == 1)
        {
            // A single point has no segment and is tested for containment instead. intersectsLine
            // also counts segments that merely touch the rectangle.
            return rect.contains(pointList[0]);
        }

        Point prevPoint;
        Point currPoint;

        prevPoint = pointList[0];

        for (int i = 1; i < pointList.length; i++)
        {
            currPoint = pointList[i];

            if (rect.intersectsLine(prevPoint.x, prevPoint.y, currPoint.x, currPoint.y))
            {
                return true;
            }

            prevPoint = currPoint;
        }

        return false;
    }

    /**
     * Bildet ein Rechteck mit den absoluten Werten der Breite und Hoehe zweier Punkte p1 und p2.
     */
    public static Rectangle getRectSafe(Point p1, Point p2)
    {
        Point lP1 = assertPointNotNull(p1);
        Point lP2 = assertPointNotNull(p2);
        // Unlike getBoundingRect there is no +1: (5,8) and (2,3) give (2,3,3,5). A null point
        // counts as (0,0).
        return new Rectangle(Math.min(lP1.x, lP2.x), Math.min(lP1.y, lP2.y), Math.abs(lP2.x - lP1.x), Math.abs(lP2.y - lP1.y));
    }

    private static Point assertPointNotNull(Point p)
    {
        return (null == p) ? new Point() : p;
    }

    /**
     * Convert a Rectangle to a string of the format "(x,y,width,height)"
     * 
     * @param rect
     *            The rectangle
     * @return The Formatted String
     */
    public static String toString(Rectangle rect)
    {
        return "(" + rect.x + "," + rect.y + "," + rect.width + "," + rect.height + ")";
    }

    /**
     * Convert a Point to a string of the format "(x,y)"
     * 
     * @param point
     *            The point
     * @return The Formatted String
     */
    public static String toString(Point point)
    {
        return toStringImpl(point, null).toString();
    }

    /**
     * Convert a list of Points to a string with the following format: "((x0,y0),(x1,y1),(x2,y2),...,(xn,yn))"
     * 
     * @param pointList
     *            The point list
     * @return The Formatted String
     */
    public static String toString(Point[] pointList)
    {
        StringBuffer sRet = new StringBuffer();
        sRet.append("(");

        for (int i = 0; i < pointList.length; i++)
        {
            toStringImpl(pointList[i], sRet);
            if (i < pointList.length - 1)
                sRet.append(",");
        }
        sRet.append(")");
        return sRet.toString();
    }

    private static StringBuffer toStringImpl(Point point, StringBuffer stringBuffer)
    {
        StringBuffer sbRet = (null == stringBuffer) ? new StringBuffer() : stringBuffer;

        sbRet.append("(").append(point.x).append(",").append(point.y).append(")");

        return sbRet;

    }

    public static Rectangle[] toRectangleArray(Collection<Rectangle> collection)
    {
        return GeometryUtils.toRectangleArray(collection);
    }

    public static Point[] toPointArray(Collection<Point> collection)
    {
        return GeometryUtils.toPointArray(collection);
    }

    /**
     * Constructs a point list from a string.
     * 
     * @param source
     * @param pointStart
     * @param pointEnd
     * @param pointSeparator
     * @return the points, or null if the string could not be parsed
     */
    public static Point[] toPointArray(String source, String pointStart, String pointEnd, String pointSeparator)
    {
        // Equal start and end markers are rejected, since the end search begins right after the
        // start marker and could not tell them apart.
        if (isValid(source) && isValid(pointStart) && isValid(pointEnd) && !pointStart.equals(pointEnd))
        {
            try
            {
                ArrayList<Point> points = new ArrayList<Point>();

                boolean hasPointSeparator = isValid(pointSeparator);

                int startLength = pointStart.length();
                int endLength = pointEnd.length();
                int separatorLength = (pointSeparator == null ? 0 : pointSeparator.length());

                int startPos = 0;
                // Format with a separator: start, x, end, y, separator, repeated. Example: start
                // "(", end ";", separator ")" on "(1;2)(3;4)" gives (1,2),(3,4). The last point
                // also needs its separator.
                for (int curIndex = 0; (curIndex = source.indexOf(pointStart, startPos)) != -1;)
                {
                    int ptEndIndex = source.indexOf(pointEnd, curIndex + startLength);
                    // A missing marker, an unparsable number (Integer.parseInt accepts no spaces)
                    // or zero points all end in the catch, and the method returns null.
                    if (ptEndIndex == -1)
                    {
                        throw new Exception();
                    }

                    int xStart = curIndex + startLength;
                    int xLength = ptEndIndex - xStart;
                    int xVal = Integer.parseInt(source.substring(xStart, xStart + xLength));
                    int yVal;
                    if (hasPointSeparator)
                    {
                        curIndex = source.indexOf(pointSeparator, ptEndIndex + endLength);
                        if (curIndex == -1)
                        {
                            throw new Exception();
                        }
                        int yStart = ptEndIndex + endLength;
                        int yLength = curIndex - yStart;
                        yVal = Integer.parseInt(source.substring(yStart, yStart + yLength));
                        startPos = curIndex + separatorLength;
                    }
                    else
                    {
                        // Without a separator, y runs up to the next start marker or to the end of
                        // the string. Example: start "[", end "]" on "[1]2[3]4" gives (1,2),(3,4).
                        int nextStartIndex = source.indexOf(pointStart, ptEndIndex + endLength);
                        if (nextStartIndex != -1)
                        {
                            int yLength = nextStartIndex - (ptEndIndex + endLength);
                            yVal = Integer.parseInt(source.substring(ptEndIndex + endLength, (ptEndIndex + endLength) + yLength));
                            curIndex = nextStartIndex;
                            // The search resumes one character before the next start marker so
                            // that the loop condition finds that same marker again.
                            startPos = curIndex - 1;
                        }
                        else
                        {
                            yVal = Integer.parseInt(source.substring(ptEndIndex + endLength));
                            curIndex = source.length();
                            startPos = source.length();
                        }
                    }
                    points.add(new Point(xVal, yVal));
                }

                if (0 == points.size()) // no points loaded
                    throw new Exception();

                return toPointArray(points);
            }
            catch (Exception e)
            {
            }
        }
        return null;
    }

    private static boolean isValid(String source)
    {
        return StringHelper.isValidString(source);
    }

    private static boolean isValid(Object[] objAry)
    {
        return CollectionHelper.isValid(objAry);
    }

    public static Collection<Point> toPointCollection(Point[] pointList, Collection<Point> collection)
    {
        return GeometryUtils.toPointCollection(pointList, collection);
    }

    /**
     * Construct a rectangle centered at <code>center</code> and with dimension <code>width</code> X <code>height</code>.
     * 
     * @param center
     *            The center of the rectangle to construct
     * @param width
     *            The width of the rectangle
     * @param height
     *            The height of the rectangle
     * @return A Rectangle with the given center and dimension
     */
    public static Rectangle getCenterRectangle(Point center, int width, int height)
    {
        // Integer division puts odd sizes one pixel left or up. Example: centre x 10 with width 5
        // gives x 8, covering 8..12.
        return new Rectangle(center.x - (width / 2), center.y - (height / 2), width, height);
    }

    /**
     * Construct a rectangle centered at <code>center</code> and with dimension <code>width</code> X <code>height</code>.
     * 
     * @param center
     *            The center of the rectangle to construct
     * @param width
     *            The width of the rectangle
     * @param height
     *            The height of the rectangle
     * @return A Rectangle with the given center and dimension
     */
    public static Rectangle2D getCenterRectangle(Point2D center, double width, double height)
    {
        return new Rectangle2D.Double(center.getX() - (width / 2), center.getY() - (height / 2), width, height);
    }

    /**
     * Determine the center point of the given rectangle in floating point.
     * 
     * @param rect
     */
    public static Point2D getCenterPoint2D(Rectangle rect)
    {
        return new Point2D.Double(rect.getCenterX(), rect.getCenterY());
    }

    /**
     * Determine the center point of the given rectangle in integer precision.
     * 
     * @param rect
     */
    public static Point getCenterPoint(Rectangle rect)
    {
        return new Point(doubleToInt(rect.getCenterX()), doubleToInt(rect.getCenterY()));
    }

    public static Point2D getCenterPoint2D(Point[] lineAry)
    {
        int arrayLength = lineAry.length;
        if (0 == arrayLength)
            return null;
        // An odd count returns the middle Point itself, not a copy. An even count returns the
        // midpoint of the two middle points. Empty input gives null.
        if (arrayLength % 2 == 1)
        {
            return lineAry[arrayLength / 2];
        }
        return getCenterPoint2D(new Line2D.Double(lineAry[(arrayLength / 2) - 1], lineAry[(arrayLength / 2)]).getBounds());
    }

    public static boolean areWithinDistance(Point p1, Point p2, int offsetX, int offsetY)
    {
        // Both limits are inclusive.
        return ((Math.abs(p1.x - p2.x) <= offsetX) && (Math.abs(p1.y - p2.y) <= offsetY));
    }

    /**
     * Constructs a polygon from the point list given
     * 
     * @param pointAry
     *            The points to construct the polygon from.
     * @return A polygon consisting of the given points.
     */
    public static Polygon toPolygon(Point[] pointAry)
    {
        Polygon poly = new Polygon();

        for (int i = 0, size = pointAry.length; i < size; i++)
        {
            poly.addPoint(pointAry[i].x, pointAry[i].y);
        }
        return poly;
    }

    /**
     * Constructs a polygon from the point list given
     * 
     * @param pointList
     *            The points (elements of type <code>Point</code>) to construct the polygon from.
     * @return A polygon consisting of the given points.
     */
    public static Polygon toPolygon(Collection pointList)
    {
        Polygon poly = new Polygon();
        for (Iterator<Point> it = pointList.iterator(); it.hasNext();)
        {
            Point p = it.next();
            poly.addPoint(p.x, p.y);
        }
        return poly;
    }

    /**
     * Allocates a pointer to a rectangle list with equal values. If deepCopy is false, a new pointer to the old rectangles is returned.
     * Otherwise, the list is cloned.
     * 
     * @param rectList
     *            the rectangles to copy into a pointer
     * @param deepCopy
     */
    public static Rectangle[] copyRectangleArray(Rectangle[] rectList, boolean deepCopy)
    {
        Rectangle[] resultList = new Rectangle[rectList.length];
        if (deepCopy)
        {
            for (int i = 0, size = rectList.length; i < size; i++)
            {
                Rectangle rSrc = rectList[i];
                resultList[i] = new Rectangle(rSrc.x, rSrc.y, rSrc.width, rSrc.height);
            }
        }
        else
        {
            // The shallow copy shares Rectangle objects with the input.
            System.arraycopy(rectList, 0, resultList, 0, rectList.length);
        }
        return resultList;
    }

    /**
     * Allocates a pointer to an point list with equal values. If deepCopy is false, a new pointer to the old rectangles is returned.
     * Otherwise, the list is cloned.
     * 
     * @param pointList
     *            the points to copy into a pointer
     * @param deepCopy
     */
    public static Point[] copyPointArray(Point[] pointList, boolean deepCopy)
    {
        Point[] resultList = new Point[pointList.length];
        if (deepCopy)
        {
            for (int i = 0, size = pointList.length; i < size; i++)
            {
                resultList[i] = AGraphicsHelper.clonePointSecure(pointList[i]);
            }
        }
        else
        {
            // The shallow copy shares Point objects with the input.
            System.arraycopy(pointList, 0, resultList, 0, pointList.length);
        }
        return resultList;
    }

    /**
     * Finds the first index of the point list point list where the direction of the two points p1 to p2 changes the first time.
     */
    public static int getFirstDirectionChangingPoint(Point[] pointList)
    {
        // Fewer than three points give 0; no change found gives the last index.
        if (pointList.length < 3)
            return 0;

        int lastValidPointIdx = 0;
        Point lastPoint = pointList[lastValidPointIdx];

        // Leading copies of the first point are skipped so the first piece has a direction.
        for (lastValidPointIdx = 1; (lastValidPointIdx < pointList.length) && lastPoint.equals(pointList[lastValidPointIdx]); lastValidPointIdx++)
        {
        }

        int nextValidPointIdx = lastValidPointIdx + 1;
        while (nextValidPointIdx < pointList.length)
        {
            // The reference point stays at lastValidPointIdx. Each later point is compared by its
            // direction from that point, not from its predecessor.
            if (getOrientation(lastPoint, pointList[lastValidPointIdx]) != getOrientation(pointList[lastValidPointIdx], pointList[nextValidPointIdx]))
                return nextValidPointIdx - 1;

            nextValidPointIdx++;
        }
        return pointList.length - 1;
    }

    /**
     * Finds the last index of the point list where the direction of the two points p1 to p2 changes, searching from the end.
     */
    public static int getLastDirectionChangingPoint(Point[] pointList)
    {
        if (pointList.length < 3)
            return 0;

        int lastValidPointIdx = pointList.length - 1;
        Point lastPoint = pointList[lastValidPointIdx];

        for (lastValidPointIdx = pointList.length - 2; (0 <= lastValidPointIdx) && lastPoint.equals(pointList[lastValidPointIdx]); lastValidPointIdx--)
        {
        }

        int nextValidPointIdx = lastValidPointIdx - 1;
        while (0 <= nextValidPointIdx)
        {
            if (getOrientation(lastPoint, pointList[lastValidPointIdx]) != getOrientation(pointList[lastValidPointIdx], pointList[nextValidPointIdx]))
                return nextValidPointIdx + 1;

            nextValidPointIdx--;
        }
        // No change found, searching from the end, gives 0.
        return 0;
    }

    /**
     * Removes all duplicate points from <code>pointList</code>. The initial order of the list is maintained.
     * 
     * @param pointList
     * @return A list of points without duplicates.
     */
    public static Point[] removeDuplicates(Point[] pointList)
    {
        return GeometryUtils.removeDuplicates(pointList);
    }

    public static List<Point> removeNonDirectionChangingPoints(Point[] pointList, List<Point> resultList)
    {
        return GeometryUtils.removeNonDirectionChangingPoints(pointList, resultList);
    }

    /**
     * Finds all points of <code>pointList</code> which are required for building its basic shape. I.e., finds all points where
     * something in the <code>pointList</code> is drawn. In contrast to similar methods which deal with point structures, subsequent
     * points in <code>pointList</code> may describe a movement orthogonal to the basic orientation (N, S, E, W) of the line - the
     * line which is constructed of the required points does not salvage the original shape, but allows reconstructing the look of the
     * original.
     * 
     * @param pointList
     *            The list of points describing a movement with regard to the hilited part which has to be reconstructed.
     * @return Filtered list of points which allow reconstructing the original shape when connecting the points with straight
     *         lightning.
     */
    public static Point[] removeNonDirectionChangingPoints(Point[] pointList)
    {
        // Fewer than three points return the same array, not a copy.
        if (pointList.length < 3)
            return pointList;

        ArrayList<Point> resultList = getNewArrayList(pointList);
        return toPointArray(removeNonDirectionChangingPoints(pointList, resultList));
    }

    /**
     * check, if a rectangle would fits into a specific other rectangle.
     * 
     * @param rectToFit
     * @param targetRect
     */
    public static boolean fitsRectInRect(Rectangle rectToFit, Rectangle targetRect)
    {
        // Only sizes are compared; locations are ignored.
        return ((rectToFit.width <= targetRect.width) && (rectToFit.height <= targetRect.height));
    }

    /**
     * Builds the union of all non-null rectangles; if there are none, an empty rectangle is returned.
     * 
     * @param rectArray
     * @return Rectangle union or empty Rectangle
     */
    public static Rectangle unionOfRects(Rectangle[] rectArray)
    {
        if (null == rectArray || 0 == rectArray.length)
            return new Rectangle();

        Rectangle unionRect = null;

        for (int i = 0, iRectSize = rectArray.length; i < iRectSize; i++)
        {
            if (null == rectArray[i])
                continue;

            // With one non-null rectangle that very object is returned. Only union calls produce a
            // new Rectangle.
            if (null == unionRect)
                unionRect = rectArray[i];
            else
                unionRect = unionRect.union(rectArray[i]);
        }

        return (null == unionRect) ? new Rectangle() : unionRect;
    }

    /**
     * Check, if the specified point list is lying inside of the given rectangle.
     * 
     * @param pointList
     *            An arbitrary number of points
     * @param rect
     *            The rectangle that may enclose the pointList
     * @return <code>true</code>, if <b>all</b> points are <b>inside</b> the rectangle.
     */
    public static boolean isInRectangle(Point[] pointList, Rectangle rect)
    {
        // An empty list or empty rectangle gives false. contains excludes the right and bottom
        // edges.
        if ((0 == pointList.length) || rect.isEmpty())
            return false;

        for (int i = 0; i < pointList.length; i++)
        {
            if (!rect.contains(pointList[i]))
                return false;
        }

        return true;
    }

    public static boolean isInsideRectangle(Point checkPoint, Rectangle enclosingRect)
    {
        if ((enclosingRect.width >= 0) && (enclosingRect.height >= 0))
        {
            // Bounds are inclusive of x + width and y + height, one pixel past what
            // Rectangle.contains accepts. A zero-size rectangle still accepts points on its edge.
            return ((enclosingRect.x <= checkPoint.x) && (checkPoint.x <= enclosingRect.x + enclosingRect.width) && (enclosingRect.y <= checkPoint.y) && (checkPoint.y <= enclosingRect.y + enclosingRect.height));
        }
        return false;
    }

    /**
     * Check, if checkRect is inside enclosingRect. checkRect is inside enclosingRect, if for each point p, p element checkRect =>
     * p element enclosingRect.
     * 
     * @param checkRect
     *            The rectangle to check, if it is inside <code>enclosingRect</code>.
     * @param enclosingRect
     *            Is the rectangle the potential container for <code>checkRect</code>.
     * 
     * @return <code>true</code>, iff <code>checkRect</code> is completely inside of <code>enclosingRect</code>.
     */
    public static boolean isInsideRectangle(Rectangle checkRect, Rectangle enclosingRect)
    {
        // Edges may touch, and checkRect equal to enclosingRect counts as inside. A negative size
        // in either rectangle gives false.
        if ((checkRect.width >= 0) && (checkRect.height >= 0) && (enclosingRect.width >= 0) && (enclosingRect.height >= 0))
        {
            return ((enclosingRect.x <= checkRect.x) && (checkRect.x + checkRect.width <= enclosingRect.x + enclosingRect.width) && (enclosingRect.y <= checkRect.y) && (checkRect.y + checkRect.height <= enclosingRect.y + enclosingRect.height));
        }
        return false;
    }

    /**
     * @return <code>true</code>, iff <code>inner</code> lies completely inside of <code>outer</code>.
     */
    public static boolean contains(Shape outer, Shape inner)
    {
        return outer.contains(inner.getBounds2D());
    }

    /**
     * @return <code>true</code>, iff the rectangle's location changed.
     */
    public static boolean isMove(Rectangle oldRect, Rectangle newRect)
    {
        return (oldRect.x != newRect.x) || (oldRect.y != newRect.y);
    }

    /**
     * @return <code>true</code>, iff the rectangle's size changed.
     */
    public static boolean isResize(Rectangle oldRect, Rectangle newRect)
    {
        return (oldRect.width != newRect.width) || (oldRect.height != newRect.height);
    }

    /**
     * Finds the segment below the given point.
     * 
     * @param pointList
     * @param testPoint
     * @param cornerRadius
     * @return The index of the first line segment whose distance to the given point is less or equal to
     *         <code>cornerRadius</code>. <br>
     *         Otherwise <code>CommonDefaultValues.INVALID_POINT_IDX</code> is returned as indicating no line near enough to the point.
     */
    public static int findLineSegmentAt(Point[] pointList, Point testPoint, int cornerRadius)
    {
        int ptSize = pointList.length;

        // One point gives no segment, so only two or more points can match. Distance equal to
        // cornerRadius counts as a hit.
        if (ptSize == 0)
        {
            return CommonDefaultValues.INVALID_POINT_IDX;
        }

        Line2D.Double hilitLine;
        Point currPoint, prevPoint;

        // first and last corner do not have to be identical
        prevPoint = pointList[0];

        for (int idx = 1; idx < ptSize; idx++)
        {
            currPoint = pointList[idx];
            hilitLine = new Line2D.Double(prevPoint, currPoint);

            if (hilitLine.ptSegDist(testPoint) <= cornerRadius)
            {
                return idx - 1;
            }
            prevPoint = currPoint;
        }

        return CommonDefaultValues.INVALID_POINT_IDX;
    }

    /**
     * Determines, for an array of rectangles, the maximum dimension that fits for all.
     * 
     * @param rectAry
     *            An arbitrary list of rectangles
     * @return The maximum dimension that is enclosed by all of the rectangles given in <code>rectAry</code>.
     */
    public static Dimension getMaxDimension(Rectangle[] rectAry)
    {
        // Starts at 0x0, so an empty array gives 0x0 and negative sizes never win.
        Dimension dim = new Dimension();

        for (int i = 0, arySize = rectAry.length; i < arySize; i++)
        {
            dim.width = Math.max(dim.width, rectAry[i].width);
            dim.height = Math.max(dim.height, rectAry[i].height);
        }

        return dim;
    }

    /**
     * Determines the minimum dimension of an array of rectangles given.
     * 
     * @param rectAry
     *            The list of rectangles to search for the smallest enclosed rectangle.
     * @return A new dimension covering only the minimum space that is needed for all rectangles given in <code>rectAry</code>.
     */
    public static Dimension getMinDimension(Rectangle[] rectAry)
    {
        // An empty array gives 0x0 rather than the MAX_VALUE start values.
        if (rectAry.length == 0)
        {
            return new Dimension();
        }
        else
        {
            Dimension dim = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);

            for (int i = 0, arySize = rectAry.length; i < arySize; i++)
            {
                dim.width = Math.min(dim.width, rectAry[i].width);
                dim.height = Math.min(dim.height, rectAry[i].height);
            }
            return dim;
        }
    }

    /**
     * Moves a copy of targetPoint onto the side of the rectangle that is nearest to movingPoint.
     */
    public static Point findPointOnRectangle(Rectangle rect, Point movingPoint, Point targetPoint)
    {
        // An empty rectangle returns its own location, whatever the points are.
        if (rect.isEmpty())
            return rect.getLocation();

        // Attribute ermittlen
        int top = rect.y;
        int left = rect.x;
        int bottom = rect.y + rect.height - 1;
        int right = rect.x + rect.width - 1;

        // lies der Punkt innerhelb des Bereiches so wird der Punkt der am
        // nächsten zum Rand ist auf diesen gesetzt/vektorisiert
        int distL = Math.max(0, movingPoint.x - left);
        // Distances are clamped at 0, so a side the point lies beyond counts as nearest. Example:
        // rect (0,0,10,10), moving (2,5) gives L=2, R=7, T=5, B=4, so a target (20,7) becomes
        // (0,7).
        int distR = Math.max(0, right - movingPoint.x);
        int distT = Math.max(0, movingPoint.y - top);
        int distB = Math.max(0, bottom - movingPoint.y);

        // kürzeste Seite bestimmen
        int min = Math.min(distL, Math.min(distR, Math.min(distT, distB)));

        // If all four distances are 0, a copy of the target is returned without clamping.
        Point ptRes = new Point(targetPoint);

        // Seite wird verändert, falls der Punkt innerhalb des Fensters liegt
        if ((distL != 0) || (distR != 0) || (distT != 0) || (distB != 0))
        {
            // The checks run T, R, B, L, so on ties bottom wins over top and left over right.
            // Right and bottom are the last pixel inside (size - 1).
            if (min == distT)
                ptRes.y = top;
            if (min == distR)
                ptRes.x = right;
            if (min == distB)
                ptRes.y = bottom;
            if (min == distL)
                ptRes.x = left;

            // Eckpunkte einpassen
            if (ptRes.y < top)
                ptRes.y = top;
            if (right < ptRes.x)
                ptRes.x = right;
            if (bottom < ptRes.y)
                ptRes.y = bottom;
            if (ptRes.x < left)
                ptRes.x = left;
        }

        return ptRes;
    }

    /**
     * Determines the side of the rectangle that is nearest to the given point.
     */
    public static Direction getDirection(Rectangle rect, Point movingPoint)
    {
        // An empty rectangle always reports WEST.
        if (rect.isEmpty())
            return Direction.WEST;

        // Attribute ermittlen
        int top = rect.y;
        int left = rect.x;
        int bottom = rect.y + rect.height - 1;
        int right = rect.x + rect.width - 1;

        // lies der Punkt innerhelb des Bereiches so wird der Punkt der am
        // nächsten zum Rand ist auf diesen gesetzt/vektorisiert
        int distL = movingPoint.x - left;
        // Distances are not clamped here, so a point outside gets a negative distance and that
        // side wins the minimum. Later checks override earlier ones, so on ties WEST beats SOUTH,
        // SOUTH beats EAST and EAST beats NORTH.
        int distR = right - movingPoint.x;
        int distT = movingPoint.y - top;
        int distB = bottom - movingPoint.y;

        // kürzeste Seite bestimmen
        int min = Math.min(distL, Math.min(distR, Math.min(distT, distB)));

        Rectangle ptRes = new Rectangle(rect);
        Direction direction = null;

        // Seite wird verändert, falls der Punkt innerhalb des Fensters liegt
        if (min == distT)
        {
            ptRes.y = top;
            direction = Direction.NORTH;
        }
        if (min == distR)
        {
            ptRes.x = right;
            direction = Direction.EAST;
        }
        if (min == distB)
        {
            ptRes.y = bottom;
            direction = Direction.SOUTH;
        }
        if (min == distL)
        {
            ptRes.x = left;
            direction = Direction.WEST;
        }

        // Eckpunkte einpassen
        if (ptRes.y < top)
            direction = Direction.NORTH;
        if (right < ptRes.x)
            direction = Direction.EAST;
        if (bottom < ptRes.y)
            direction = Direction.SOUTH;
        if (ptRes.x < left)
            direction = Direction.WEST;
        return direction;
    }

    public static Direction getDirection(Line2D line)
    {
        // A null or zero-length line always gives WEST.
        if (line == null)
        {
            return Direction.WEST;
        }
        Point2D p1 = line.getP1();
        Point2D p2 = line.getP2();
        if (p1.equals(p2))
        {
            return Direction.WEST;
        }

        // The direction of p2 seen from p1: a 3x3 box at p1 and p2 shifted by (1,1) go through the
        // rectangle overload. Example: p1 (0,0), p2 (10,0) give moving (11,1) and R = 2 - 11 = -9,
        // which is the minimum, so EAST.
        Rectangle movingRect = new Rectangle(doubleToInt(p1.getX()), doubleToInt(p1.getY()), 3, 3);
        Point movingCenter = getPoint(p2);
        movingCenter.translate(1, 1);

        return getDirection(movingRect, movingCenter);
    }

    /**
     * Finds a corner point in <code>r</code>.
     * 
     * @param r
     *            The rectangle's corner to return
     * @param corner
     *            Can be either <code>UPPER_LEFT</code>, <code>UPPER_RIGHT</code>, <code>LOWER_LEFT</code> or <code>LOWER_RIGHT</code>
     * @return the corner position
     */
    public static Point getCornerPoint(Rectangle r, CornerKind corner)
    {
        // Corners use the last pixel inside (size - 1). An empty rectangle always gives its
        // location. Any other corner value gives lower left.
        if (r.isEmpty() || (corner == CornerKind.UPPER_LEFT))
        {
            return new Point(r.x, r.y);
        }
        else if (corner == CornerKind.UPPER_RIGHT)
        {
            return new Point(r.x + r.width - 1, r.y);
        }
        else if (corner == CornerKind.LOWER_RIGHT)
        {
            return new Point(r.x + r.width - 1, r.y + r.height - 1);
        }
        else
        {
            return new Point(r.x, r.y + r.height - 1);
        }
    }

    /**
     * Rotiert einen Koordinatenwert an einen Mittelpunkt.
     * 
     * @param mainCoord
     *            Der Mittelpunkt.
     * @param coord
     *            Der Koordinatenwert.
     * @return Die gedrehte Koordinate.
     */
    public static int rotate(int mainCoord, int coord)
    {
        // Mirrors coord through mainCoord. Example: 10 and 13 give 7.
        return 2 * mainCoord - coord;
    }

    /**
     * Rotiert einen Punkt an einen Mittelpunkt.
     * 
     * @param mainPoint
     *            Der Mittelpunkt.
     * @param point
     *            Der Punkt.
     * @param doRotateOnX
     *            TRUE, wenn die Koordinate in X-Richtung gedreht werden soll. FALSE im anderen Fall.
     * @param doRotateOnY
     *            TRUE, wenn die Koordinate in Y-Richtung gedreht werden soll. FALSE im anderen Fall.
     * @return Der gedrehte Punkt.
     * 
     * @see #rotate(int, int)
     */
    public static Point rotate(Point mainPoint, Point point, boolean doRotateOnX, boolean doRotateOnY)
    {
        Point result = new Point(point);

        if (doRotateOnX)
            result.x = rotate(mainPoint.x, result.x);
        if (doRotateOnY)
            result.y = rotate(mainPoint.y, result.y);

        return result;
    }

    public static Point getPoint(Point2D point)
    {
        return (point == null) ? null : new Point(doubleToInt(point.getX()), doubleToInt(point.getY()));
    }

    public static double getGradient(Point2D endPoint1, Point2D endPoint2)
    {
        // The y difference is taken as first minus second, so a line rising on screen (y
        // decreasing) has a positive gradient. Example: (0,10) to (5,0) gives 10 / 5 = 2.
        double nullPointY = endPoint1.getY() - endPoint2.getY();
        double nullPointX = endPoint2.getX() - endPoint1.getX();
        if (nullPointX != 0.0D)
        {
            return nullPointY / nullPointX;
        }
        else
        {
            // A vertical line has no finite gradient and gets Integer.MIN_VALUE or MAX_VALUE as a
            // double, chosen by the sign of the y difference. Two equal points also land here and
            // give MAX_VALUE.
            if (nullPointY < 0.0D)
            {
                return -2147483648D;
            }
            else
            {
                return 2147483647D;
            }
        }
    }

    public static double getGradient(Line2D line)
    {
        return getGradient(line.getP1(), line.getP2());
    }

    public static Point2D getPointOnLine(Line2D line, int distance2P1, boolean p2Pos)
    {
        // With p2Pos false, the endpoints are swapped so that the distance is measured from P2
        // toward P1.
        return (p2Pos ? getPointOnLine(line, distance2P1) : getPointOnLine(new Line2D.Double(line.getP2(), line.getP1()), distance2P1));
    }

    private static Point2D getPointOnLine(Line2D line, int distance2P1)
    {
        double nullPointX = line.getX1();
        double nullPointY = line.getY1();
        // The step goes toward P2 in x. For vertical lines the sign still comes from x, so it is
        // always +1 there.
        boolean isToLeft = (line.getX2() < nullPointX);
        int multibleFactor = (isToLeft ? -1 : +1);

        if (isHorizontal(line))
            return new Point2D.Double(nullPointX + (multibleFactor * distance2P1), nullPointY);
        else if (isVertical(line))
            return new Point2D.Double(nullPointX, nullPointY + (multibleFactor * distance2P1));
        else
        {
            // For a diagonal line the distance is applied along x, not along the line, and y
            // follows from the gradient. Example: (0,0)-(10,10) with distance 5 has gradient -1,
            // so d_x = 5 and d_y = 0 + (-1) * (0 - 5) = 5. The point is (5,5), which is about 7.07
            // along the line.
            double d_x = nullPointX + (multibleFactor * distance2P1);
            double d_y = nullPointY + getGradient(line) * (nullPointX - d_x);
            return new Point2D.Double(d_x, d_y);
        }
    }

    /**
     * Gets an axis oriented rectangle of a line2D object
     * 
     * @param line
     *            line
     * @return returns a rectangle which contains the all points of the line.
     */
    public static Rectangle toRectangle(Line2D line)
    {
        // Orthogonal lines get an inclusive +1 size. Example: (3,5)-(3,9) gives (3,5,1,5).
        // Diagonal lines use getBounds.
        if (isOrthogonal(line))
        {
            double startX = line.getX1();
            double startY = line.getY1();
            double endX = line.getX2();
            double endY = line.getY2();

            double resultX;
            double resultWidth;
            if (startX < endX)
            {
                resultX = startX;
                resultWidth = (endX - startX + 1);
            }
            else
            {
                resultX = endX;
                resultWidth = (startX - endX + 1);
            }
            double resultY;
            double resultHeight;
            if (startY < endY)
            {
                resultY = startY;
                resultHeight = (endY - startY + 1);
            }
            else
            {
                resultY = endY;
                resultHeight = (startY - endY + 1);
            }
            return new Rectangle2D.Double(resultX, resultY, resultWidth, resultHeight).getBounds();
        }
        return line.getBounds();
    }

    public static boolean isAnglePointList(Point[] pointMap)
    {
        if ((pointMap == null) || (pointMap.length != 3))
            return false;
        Orientation or1 = getOrientation(pointMap[0], pointMap[1]);
        Orientation or2 = getOrientation(pointMap[1], pointMap[2]);

        // True only for exactly three points forming an L, with no zero-length piece.
        if (((or1 == Orientation.HORIZONTAL) && (or2 == Orientation.VERTICAL)) || ((or1 == Orientation.VERTICAL) && (or2 == Orientation.HORIZONTAL)))
        {
            return true;
        }
        else
            return false;
    }

    public static Point getPoint(Rectangle rectangle, Location loc)
    {
        if (rectangle == null || loc == null)
        {
            return null;
        }
        Point locPt, p0;
        p0 = rectangle.getLocation();
        locPt = null;
        if (loc == Location.TOP_LEFT)
        {
            // Rectangle.getLocation already returns a new Point, so the result never aliases the
            // rectangle.
            locPt = p0;
        }
        else if (loc == Location.TOP_CENTER)
        {
            locPt = new Point(p0.x + rectangle.width / 2, p0.y);
        }
        else if (loc == Location.TOP_RIGHT)
        {
            locPt = new Point(p0.x + rectangle.width - 1, p0.y);
        }
        else if (loc == Location.CENTER_LEFT)
        {
            locPt = new Point(p0.x, p0.y + rectangle.height / 2);
        }
        else if (loc == Location.CENTER)
        {
            locPt = getCenterPoint(rectangle);
        }
        else if (loc == Location.CENTER_RIGHT)
        {
            locPt = new Point(p0.x + rectangle.width - 1, p0.y + rectangle.height / 2);
        }
        else if (loc == Location.BOTTOM_LEFT)
        {
            locPt = new Point(p0.x, p0.y + rectangle.height - 1);
        }
        else if (loc == Location.BOTTOM_CENTER)
        {
            locPt = new Point(p0.x + rectangle.width / 2, p0.y + rectangle.height - 1);
        }
        else
        // any other location: bottom right
        {
            locPt = new Point(p0.x + rectangle.width - 1, p0.y + rectangle.height - 1);
        }
        return locPt;
    }

    public static Rectangle getScaledRectangle(Rectangle rect, double d_x, double d_y, boolean keepRectangleAtSamePosition)
    {
        Rectangle scaledRect = new Rectangle(rect);
        // This is half the size change. When shrinking, adding it to the position keeps the
        // centre. Example: x 100, width 40, d_x 0.5 give a shift of 10, so x 110 and width 20,
        // still centred at 120.
        int width = doubleToInt(scaledRect.width * Math.abs(1 - d_x) / 2);
        int height = doubleToInt(scaledRect.height * Math.abs(1 - d_y) / 2);
        if (keepRectangleAtSamePosition)
        {
            scaledRect.x = (d_x < 1) ? scaledRect.x + width : scaledRect.x - width;
            scaledRect.y = (d_y < 1) ? scaledRect.y + height : scaledRect.y - height;
        }
        scaledRect.width = doubleToInt(scaledRect.width * d_x);
        scaledRect.height = doubleToInt(scaledRect.height * d_y);
        return scaledRect;
    }

    public static Line2D getLineSegment(Rectangle borderRect, Direction direction)
    {
        if (borderRect != null && !borderRect.isEmpty() && direction != null)
        {
            // Sides run clockwise (N, E, S, W) on the last pixel inside. An empty rectangle, null
            // input or another direction gives null.
            int x2 = (borderRect.x + borderRect.width - 1);
            int y2 = (borderRect.y + borderRect.height - 1);
            if (direction == Direction.NORTH)
            {
                return new Line2D.Double(borderRect.x, borderRect.y, x2, borderRect.y);
            }
            else if (direction == Direction.EAST)
            {
                return new Line2D.Double(x2, borderRect.y, x2, y2);
            }
            else if (direction == Direction.SOUTH)
            {
                return new Line2D.Double(x2, y2, borderRect.x, y2);
            }
            else if (direction == Direction.WEST)
            {
                return new Line2D.Double(borderRect.x, y2, borderRect.x, borderRect.y);
            }
        }
        return null;
    }

    /**
     * Finds the line segment described by the given pointList. The counting begins with 0, where line segment 0 defines the line
     * between the first point and the second point. To prevent errors, the parameter point list must lenght must be at least 2, and
     * pointIdx must be a valid index referencing the first point of the line segment searched for. The length of pointAry must be at
     * least <code>pointIdx + 1</code>. If <code>pointIdx</code> is the last possible index, the last line segment is returned (which
     * is the segment between <code>pointIdx</code> and the first point).
     * 
     * @param pointAry
     * @param pointIdx
     */
    public static Line2D getLineSegment(Point[] pointAry, int pointIdx)
    {
        if (pointAry == null)
            return null;

        int pointCount = pointAry.length;
        // The last index wraps to the segment from the last point back to the first.
        if ((pointCount < 2) || (pointIdx < 0) || (pointCount - 1 < pointIdx))
            return null;
        if (pointCount - 1 == pointIdx) // edge between last and first point
            return new Line2D.Double(pointAry[pointCount - 1].x, pointAry[pointCount - 1].y, pointAry[0].x, pointAry[0].y);

        return new Line2D.Double(pointAry[pointIdx].x, pointAry[pointIdx].y, pointAry[pointIdx + 1].x, pointAry[pointIdx + 1].y);
    }

    /**
     * @param l1
     * @param l2
     * @return NULL für parallele orthogonale Linien, sonst der Schnittpunkt
     */
    public static Point2D getIntersectionPoint(Line2D l1, Line2D l2)
    {
        Point2D.Double intersectPoint2D = new Point2D.Double();
        Orientation or1 = getOrientation(l1);
        Orientation or2 = getOrientation(l2);
        // Two horizontal or two vertical lines have no single crossing and return null. Two
        // parallel diagonal lines are not caught here.
        if ((or1 == or2) && or1.isOrthogonal())
        {
            return null;
        }
        double m1 = getGradient(l1);
        double m2 = getGradient(l2);

        if (isVertical(l1))
        {
            intersectPoint2D.x = l1.getX1();
            intersectPoint2D.y = l2.getY1() + m2 * (l2.getX1() - l1.getX1());
            return intersectPoint2D;
        }
        if (isVertical(l2))
        {
            intersectPoint2D.x = l2.getX2();
            intersectPoint2D.y = l1.getY1() + m1 * (l1.getX1() - l2.getX2());
            return intersectPoint2D;
        }

        // Non-vertical case. getGradient returns m = (y1 - y2) / (x2 - x1), the slope with the
        // sign flipped for a downward y axis. Each line is therefore y = n - m * x with n = y1 + m
        // * x1, and equating both lines gives these x and y. Example: l1 (0,0)-(10,10) gives m1 =
        // -1, n1 = 0; l2 (0,10)-(10,0) gives m2 = 1, n2 = 10; so x = (0 - 10) / (-2) = 5 and y =
        // (-10 - 0) / (-2) = 5. Lines with equal gradients make m1 - m2 zero, so the result is
        // infinite or NaN.
        double n1 = l1.getY1() + (m1 * l1.getX1());
        double n2 = l2.getY1() + (m2 * l2.getX1());
        intersectPoint2D.x = ((n1 - n2) / (m1 - m2));
        intersectPoint2D.y = ((m1 * n2) - (m2 * n1)) / (m1 - m2);
        return intersectPoint2D;
    }

    /**
     * Calculates the intersection point of the lines defined by l1 and l2. If both lines do not intersect <code>null</code> is
     * returned.
     * 
     * @param l1
     *            must not be <code>null</code>
     * @param l2
     *            must not be <code>null</code>
     * @return the Point2D.Double of the intersection or <code>null</code>
     */
    public static Point2D getIntersectionPointInLine(Line2D l1, Line2D l2)
    {
        Point2D intersectionPoint2D = getIntersectionPoint(l1, l2);
        // The crossing must lie inside both segments' bounding boxes, edges included.
        if (intersectionPoint2D == null || !isIntersectionPointInLine(l1, intersectionPoint2D))
            return null;
        if (isIntersectionPointInLine(l2, intersectionPoint2D))
            return intersectionPoint2D;
        return null;
    }

    private static boolean isIntersectionPointInLine(Line2D l, Point2D intersectPoint)
    {
        // LineSegments
        double lineXS = ((l.getX1() < l.getX2()) ? l.getX1() : l.getX2());
        double lineXE = ((l.getX1() < l.getX2()) ? l.getX2() : l.getX1());
        double lineYS = ((l.getY1() < l.getY2()) ? l.getY1() : l.getY2());
        double lineYE = ((l.getY1() < l.getY2()) ? l.getY2() : l.getY1());

        double intersectX = intersectPoint.getX();
        double intersectY = intersectPoint.getY();

        // Wenn der Schnittpunkt in der zu untersuchenden Linie liegt,
        // dann ist es eine Trennlinie
        if ((lineXS <= intersectX) && (intersectX <= lineXE) && (lineYS <= intersectY) && (intersectY <= lineYE))
        {
            return true;
        }
        return false;
    }

    public static String toString(Line2D line)
    {
        return line.getClass().getName() + "(" + "x1 = " + line.getX1() + ", y1 = " + line.getY1() + ", x2 = " + line.getX2() + ", y2 = " + line.getY2() + ")";
    }

    public static boolean areEqual(Line2D l1, Line2D l2, double tolerance)
    {
        // The same reference, including both null, counts as equal; the tolerance applies to each
        // coordinate separately.
        if (l1 == l2)
            return true;

        if (ObjectHelper.excactlyOneIsNull(l1, l2))
            return false;

        return ((Math.abs(l1.getX1() - l2.getX1()) <= tolerance) && (Math.abs(l1.getY1() - l2.getY1()) <= tolerance) && (Math.abs(l1.getX2() - l2.getX2()) <= tolerance) && (Math.abs(l1.getY2() - l2.getY2()) <= tolerance));
    }

    private static ArrayList<Point> getNewArrayList(Point[] pList)
    {
        return new ArrayList<Point>(pList.length);
    }

    /**
     * check, if two rectangles have the same x- and y-location
     * 
     * @param rctA
     * @param rctB
     */
    public static boolean haveSameLocations(Rectangle2D rctA, Rectangle2D rctB)
    {
        // getBounds rounds out to whole pixels before comparing.
        return rctA != null && rctB != null && rctA.getBounds().getLocation().equals(rctB.getBounds().getLocation());
    }

    /**
     * check, if two rectangles have the same width- and height-values
     * 
     * @param rctA
     * @param rctB
     */
    public static boolean haveSameDimension(Rectangle2D rctA, Rectangle2D rctB)
    {
        return rctA != null && rctB != null && rctA.getBounds().getSize().equals(rctB.getBounds().getSize());
    }

    /**
     * Calculates the length of the given line
     * 
     * @param pLine
     *            The line to compute the length for.
     * @return The length of the given line
     */
    public static double getLength(Line2D pLine)
    {
        return pLine == null ? 0.0 : pLine.getP1().distance(pLine.getP2());
    }

    /**
     * Calculates the length of the given line
     * 
     * @param pointArray
     *            The points describing the line to compute the length for.
     * @return The length of the given line
     */
    public static double getLength(Point[] pointArray)
    {
        double length = 0.0;
        if (isValid(pointArray))
        {
            int anz = pointArray.length;

            for (int i = 1; i < anz; i++)
            {
                // A null or empty array gives 0; one point gives 0.
                length += pointArray[i].distance(pointArray[i - 1]);
            }
        }
        return length;
    }

    /**
     * check if a value is in the x/width range or y/height range of a rectangle.
     * 
     * @param rct
     * @param value
     * @param horizontal
     *            true means x/width, false y/height
     * @return true if <code>value</code> is in this range.
     */
    public static boolean isInRange(Rectangle2D rct, int value, boolean horizontal)
    {
        // Ranges are half-open, so x + width is outside. A zero size on the tested axis gives
        // false.
        if (rct != null && (!horizontal || rct.getWidth() != 0) && (horizontal || rct.getHeight() != 0))
        {
            return horizontal ? rct.getX() <= value && value < rct.getX() + rct.getWidth() : rct.getY() <= value && value < rct.getY() + rct.getHeight();
        }
        return false;
    }

    public static IPointList[] toPointListArray(Collection <IPointList> pointListCollection)
    {
        // Null or empty input returns the shared NO_POINTLISTS constant.
        return ((null == pointListCollection) || (0 == pointListCollection.size())) ? CommonDefaultValues.NO_POINTLISTS : pointListCollection.toArray(new IPointList[pointListCollection.size()]);
    }

    private static EqualPointListsData[] toEqualPointListsDataArray(Collection<EqualPointListsData> equalPointListsDataCollection)
    {
        return ((null == equalPointListsDataCollection) || (0 == equalPointListsDataCollection.size())) ? NO_EQUAL_POINTLISTS_DATA : equalPointListsDataCollection.toArray(new EqualPointListsData[equalPointListsDataCollection.size()]);
    }

    public static Collection<IPointList> toPointListCollection(IPointList[] pointListArray, Collection<IPointList> collection)
    {
        return CollectionHelper.toCollection(pointListArray, collection);
    }

    /**
     * Analyzing the given point lists for equal point lists. In that case the detected point lists are grouped to an own entry in the
     * array. If no equal point list was detected 'null' is returned.
     * 
     * @param pointListArray
     * @param treatAsEqualIfReverse
     * @return the EqualPointListsData objects or 'null' if no PointLists are given or no equal point lists exists
     */
    public static EqualPointListsData[][] getEqualPointLists(IPointList[] pointListArray, boolean treatAsEqualIfReverse)
    {
        try
        {
            if (!isValid(pointListArray))
                return null;

            int treatFirstPoints = 0;

            Set<IPointList> equalPLs = new HashSet<IPointList>(pointListArray.length);
            Map<Point, HashMap<Object, ArrayList<ArrayList<EqualPointListsData>>>> firstPointsThanLastPointsThanPointLists = new HashMap<Point, HashMap<Object, ArrayList<ArrayList<EqualPointListsData>>>>();
            for (IPointList pl : pointListArray)
            {
                treatFirstPoints += (collectEqualPointListsData(pl, equalPLs, firstPointsThanLastPointsThanPointLists, treatAsEqualIfReverse)) ? 1 : 0;
            }

            // Each non-null distinct list either starts a group or joins one. If the group count
            // equals the number of distinct lists, nothing matched and null is returned. Otherwise
            // every group is returned, including groups with only one list.
            if (treatFirstPoints == equalPLs.size())
                return null;

            int idx = 0;
            EqualPointListsData[][] equalPointListAry = new EqualPointListsData[treatFirstPoints][];
            for (Iterator<HashMap<Object, ArrayList<ArrayList<EqualPointListsData>>>> hashIt1 = firstPointsThanLastPointsThanPointLists.values().iterator(); hashIt1.hasNext();)
            {
                for (Iterator arrayLitIt3 = hashIt1.next().values().iterator(); arrayLitIt3.hasNext();)
                {
                    for (Iterator<ArrayList<EqualPointListsData>> pointListIt4 = ((ArrayList<ArrayList<EqualPointListsData>>) arrayLitIt3.next()).iterator(); pointListIt4.hasNext();)
                    {
                        ArrayList<EqualPointListsData> equalPointListsDatas = pointListIt4.next();
                        equalPointListAry[idx++] = toEqualPointListsDataArray(equalPointListsDatas);
                    }
                }
            }
            return equalPointListAry;
        }
        catch (Exception e)
        {
            // Any runtime failure, for example a list with no points, makes the whole result null.
            return null;
        }
    }

    /**
     * Analyze the given point regarding the equality to a point list that already has been processed.
     * 
     * @param pl
     * @param equalPLs
     * @param firstPointsThanLastPointsThanPointLists
     * @param treatAsEqualIfReverse
     * @return true if a new group of equal point lists was started
     */
    private static boolean collectEqualPointListsData(IPointList pl, Set<IPointList> equalPLs, Map<Point, HashMap<Object, ArrayList<ArrayList<EqualPointListsData>>>> firstPointsThanLastPointsThanPointLists, boolean treatAsEqualIfReverse)
    {
        // Null lists and lists already seen are ignored, so a list passed twice is grouped once.
        if (pl == null || equalPLs.contains(pl))
            return false;

        equalPLs.add(pl);
        Point[] nativePoints = pl.getPoints();
        // With treatAsEqualIfReverse, pass 0 tries the reversed points against existing groups
        // only and never creates a bucket or group. Pass 1 uses the points as given and may start
        // a new group.
        for (int i = 0, cycleCount = (treatAsEqualIfReverse) ? 2 : 1; i < cycleCount; i++)
        {
            boolean reverse = treatAsEqualIfReverse && i == 0;
            Point[] plPoints = (reverse) ? GeometryHelper.reverse(nativePoints) : nativePoints;
            // Lookup is by first point, then by last point, and only then by comparing all points.
            // Point keys compare by coordinates, so the points must not change while this runs.
            HashMap<Object, ArrayList<ArrayList<EqualPointListsData>>> lastPointsThanPointLists = firstPointsThanLastPointsThanPointLists.get(plPoints[0]);
            if (lastPointsThanPointLists == null)
            {
                if (reverse)
                {
                    continue;
                }
                lastPointsThanPointLists = new HashMap<Object, ArrayList<ArrayList<EqualPointListsData>>>();
                firstPointsThanLastPointsThanPointLists.put(plPoints[0], lastPointsThanPointLists);
            }

            Point lastPoint = getLastPoint(plPoints);
            ArrayList<ArrayList<EqualPointListsData>> arrayList3 = lastPointsThanPointLists.get(lastPoint);
            boolean equalPointListFound = false;
            if (arrayList3 == null)
            {
                if (reverse)
                {
                    continue;
                }
                arrayList3 = new ArrayList<ArrayList<EqualPointListsData>>();
                lastPointsThanPointLists.put(lastPoint, arrayList3);
                // Starting a new group is the only case that returns true; the caller counts these
                // to size the result.
                return addPointList(pl, arrayList3, reverse);
            }
            else
            {
                ArrayList<EqualPointListsData> cmpPointListArray;
                for (Iterator<ArrayList<EqualPointListsData>> arrayListIt5 = arrayList3.iterator(); !equalPointListFound && arrayListIt5.hasNext();)
                {
                    cmpPointListArray = arrayListIt5.next();
                    EqualPointListsData cmpEqualPointListsData = cmpPointListArray.get(0);
                    Point[] cmpPoints = cmpEqualPointListsData.getPoints();
                    Point[] objectPoints = (reverse && cmpEqualPointListsData.isReverse()) ? nativePoints : plPoints;
                    if (CollectionHelper.areEqual(objectPoints, cmpPoints))
                    {
                        cmpPointListArray.add(new EqualPointListsData(pl, reverse));
                        equalPointListFound = true;
                    }
                }

                if (!equalPointListFound)
                {
                    if (!reverse)
                    {
                        return addPointList(pl, arrayList3, reverse);
                    }
                }
                else if (reverse)
                {
                    // A reversed match joined an existing group, so pass 1 must not add the same
                    // list again.
                    return false;
                }
            }
        }
        return false;
    }

    private static boolean addPointList(IPointList pl, ArrayList<ArrayList<EqualPointListsData>> arrayList3, boolean reverse)
    {
        ArrayList<EqualPointListsData> pointListArray1 = new ArrayList<EqualPointListsData>();
        pointListArray1.add(new EqualPointListsData(pl, reverse));
        arrayList3.add(pointListArray1);
        return true;
    }

    public static int getDirectionChangesNumber(Point[] pointList)
    {
        if (!isValid(pointList))
        {
            return 0;
        }

        Set<Pair<Point, Point>> pointBlackList = new HashSet<Pair<Point, Point>>();
        // Example: (0,0),(5,0),(5,5),(0,5) run H, V, H, counted from -1, which gives 2.
        int directionChanges = -1;// the first segment is no change of direction

        Point prev = null;
        Orientation prevOrientation = null;

        for (int i = 1, endIdx = pointList.length; i < endIdx; i++)
        {
            Point curr = pointList[i];

            // A null point keeps the last non-null one as prev; null current points are skipped.
            if (pointList[i - 1] != null)
            {
                prev = pointList[i - 1];
            }
            if (prev == null || curr == null)
                continue;

            Orientation currentOrientation = getOrientation(prev, curr);
            if (currentOrientation == Orientation.NO_ORIENTATION)
            {
                // Two subsequent points, no direction change.
                continue;
            }

            // if currentOrientation is diagonal, then a direction change happens every time.
            if (prevOrientation != currentOrientation || currentOrientation == Orientation.DIAGONAL)
            {
                // Every diagonal piece counts as a change, but a piece already counted, in either
                // direction, is not counted again.
                Pair<Point, Point> pointPair = new Pair<Point, Point>(prev, curr);
                Pair<Point, Point> reversePointPair = new Pair<Point, Point>(curr, prev);
                if (!pointBlackList.contains(pointPair) && !pointBlackList.contains(reversePointPair))
                {
                    pointBlackList.add(pointPair);
                    directionChanges++;
                }
            }
            prevOrientation = currentOrientation;
        }
        return Math.max(0, directionChanges);
    }

    public static Point[] moveLine(Point[] pointList, int xOffs, int yOffs, boolean duplicateList)
    {
        // Without duplicateList the caller's points are moved in place and the same array is
        // returned.
        Point[] resultList = (duplicateList) ? copyPointArray(pointList, true) : pointList;
        for (int i = 0, size = pointList.length; i < size; i++)
        {
            resultList[i].x += xOffs;
            resultList[i].y += yOffs;
        }

        return resultList;
    }

    public static void scaleRectangles(Rectangle[] rectArray, Rectangle dstSize, boolean allowEnlargement)
    {
        Rectangle oldSize = unionOfRects(rectArray);
        Point oldPos = oldSize.getLocation();
        Point newPos = dstSize.getLocation();

        // calculate zoom factors for both directions;
        // enlarge the rectangle group only if allowed
        double factor_X = dstSize.getWidth() / Math.max(oldSize.getWidth(), 1);
        double factor_Y = dstSize.getHeight() / Math.max(oldSize.getHeight(), 1);

        // Without allowEnlargement the factors are capped at 1, so the group can only shrink.
        if (!allowEnlargement)
        {
            if (1.0 < factor_X)
                factor_X = 1.0;
            if (1.0 < factor_Y)
                factor_Y = 1.0;
        }

        for (int i = 0, size = rectArray.length; i < size; i++)
        {
            Rectangle rRel = rectArray[i];
            int relX = rRel.x - oldPos.x;
            int relY = rRel.y - oldPos.y;

            // calculate new width and height
            int newWidth = doubleToInt(rRel.width * factor_X);
            int newHeight = doubleToInt(rRel.height * factor_Y);

            // Each entry is replaced with a new Rectangle; positions scale relative to the old
            // union corner. Example: union (0,0,200,100), dst (10,10,100,100) give factors 0.5 and
            // 1, so (100,50,40,20) becomes (60,60,20,20).
            rectArray[i] = new Rectangle(newPos.x + doubleToInt(factor_X * relX), newPos.y + doubleToInt(factor_Y * relY), newWidth, newHeight);
        }
    }

    public static Point getLastPoint(Point[] pointArray)
    {
        return (Point) CollectionHelper.getLastObject(pointArray);
    }

    public static Rectangle getLastRectangle(Rectangle[] rectangles)
    {
        return (Rectangle) CollectionHelper.getLastObject(rectangles);
    }

    // ===================================================================
    // --- Subclasses
    // ===================================================================

    /**
     * Stores a point list together with the flag whether it was compared in reverse order.
     */
    public static final class EqualPointListsData
    {
        private final IPointList m_pointList;
        private final boolean m_isReverse;

        private EqualPointListsData(IPointList pointList, boolean isReverse)
        {
            ADebug.Assert(pointList != null, "Parameter pointList mustn't be null!");
            m_pointList = pointList;
            m_isReverse = isReverse;
        }

        public final IPointList getPointList()
        {
            return m_pointList;
        }

        public final Point[] getPoints()
        {
            // The points are read from the list on each call, not stored here.
            return m_pointList.getPoints();
        }

        public final boolean isReverse()
        {
            return m_isReverse;
        }
    }

    // ===================================================================
    // --- Constants
    // ===================================================================
    private static final EqualPointListsData[] NO_EQUAL_POINTLISTS_DATA = new EqualPointListsData[0];

}
