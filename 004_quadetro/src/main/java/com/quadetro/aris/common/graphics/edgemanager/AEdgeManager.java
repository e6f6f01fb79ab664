/*
 * Turns each polyline connection supplied by an IEdgeManagerDataProvider into a GeneralPath with
 * rounded corners and small bridge arcs where connections cross, and draws it. Path computation is
 * lazy: a flag set on construction, by segmentsNeedRecomputation and by a new provider makes the
 * next updatePaths (called from draw) rebuild the paths of every connection at once. updatePaths
 * wraps each ICxn in an ACxn. computeSegments then trims each segment for its corner curves and
 * records crossing positions on one of the two crossing segments. computePath turns these
 * fractions into a path stored back on the ICxn. The static helpers getArcPath and getCurvePath
 * each build one bridge or one rounded corner and do not touch that state.
 */
package com.quadetro.aris.common.graphics.edgemanager;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.util.Arrays;

public class AEdgeManager
{
    private IEdgeManagerDataProvider m_dataProvider;
    /**
     * updatePaths clears this before rebuilding, so later calls return at once until the flag is
     * set again.
     */
    protected boolean m_pathsNeedRecomputation;

    public AEdgeManager(final IEdgeManagerDataProvider dataProvider)
    {
        m_dataProvider = dataProvider;
        m_pathsNeedRecomputation = true;
    }

    /**
     * Only sets the flag; the work happens in the next updatePaths, so several changes in a row
     * cost a single rebuild.
     */
    public void segmentsNeedRecomputation()
    {
        m_pathsNeedRecomputation = true;
    }

    public void setDataProvider(IEdgeManagerDataProvider dataProvider)
    {
        // Compared by reference: passing the current provider again does nothing and keeps the
        // existing paths, and the assertion only checks a changed value.
        if (m_dataProvider != dataProvider)
        {
            ADebug.Assert(dataProvider != null, "Parameter \"dataProvider\" darf nicht null sein.");

            m_dataProvider = dataProvider;
            segmentsNeedRecomputation();
        }
    }


    /**
     * Works in three passes over the wrapped connections. First, fresh segments for each. Second,
     * crossing tests for every pair of connections, a connection with itself included, whose
     * bounding boxes intersect. Third, a cleanup that turns each segment's raw crossing fractions
     * into sorted begin/end pairs.
     */
    private void computeSegments(final ACxn[] cxns)
    {
        int i, j, k;

        if ((cxns == null) || (cxns.length == 0))
            return;

        for (i = 0; i < cxns.length; i++)
            initializeSegments(cxns[i]);

        // Half the arc radius, used as the tolerance of the end-point test below.
        final int gaprad = m_dataProvider.getArcRadius() / 2;

        final Rectangle[] boundingBoxes = new Rectangle[cxns.length];

        for (i = 0; i < boundingBoxes.length; i++)
            boundingBoxes[i] = cxns[i].getBoundingBox();

        for (i = 0; i < cxns.length; i++)
        {
            final ACxn cxn1 = cxns[i];

            // Starting at i visits each unordered pair once and also pairs a connection with
            // itself, so crossings of a connection with itself are found as well.
            for (j = i; j < cxns.length; j++)
            {
                final ACxn cxn2 = cxns[j];

                if (boundingBoxes[i].intersects(boundingBoxes[j]))
                {
                    if (cxn1.getSegments() == null)
                        continue;

                    for (k = 0; k != cxn1.getSegments().length; k++)
                    {
                        int seg2;

                        // Within one connection, segment k is only tested against segments k+1
                        // onwards, so no segment meets itself and no pair is tested twice.
                        if (i == j)
                        {
                            seg2 = k;
                            seg2++;
                        }
                        else
                            seg2 = 0;

                        final ASegment s1 = cxn1.getSegments()[k];

                        final Point sp1 = cxn1.getPoints()[k];
                        final Point ep1 = cxn1.getPoints()[k + 1];

                        if (cxn2.getSegments() == null)
                            continue;

                        final int tmpsl2 = cxn2.getSegments().length;
                        while (seg2 != tmpsl2)
                        {
                            final ASegment s2 = cxn2.getSegments()[seg2];

                            final Point sp2 = cxn2.getPoints()[seg2];
                            final Point ep2 = cxn2.getPoints()[seg2 + 1];

                            // Because && binds tighter than ||, orthogonal connections always
                            // pass. Otherwise the first segment of cxn2 is skipped when its start
                            // point lies within gaprad of the infinite line through segment k
                            // (Line2D.ptLineDist), and the last one likewise for its end point. A
                            // connection that starts or ends on another one is therefore not
                            // tested there at all.
                            if ((cxn1.isOrthogonal()) || (cxn2.isOrthogonal()) ||
                                ((seg2 != 0) || (Line2D.ptLineDist(sp1.x, sp1.y, ep1.x, ep1.y, sp2.x, sp2.y) > gaprad)) &&
                                ((seg2 != tmpsl2 - 1) || (Line2D.ptLineDist(sp1.x, sp1.y, ep1.x, ep1.y, ep2.x, ep2.y) > gaprad)))
                            {
                                // The connection with the higher z-order goes first, which makes
                                // it the preferred carrier of the bridge; with equal z-order cxn2
                                // goes first.
                                if (cxn1.getZOrder() > cxn2.getZOrder())
                                {
                                    getSegmentIntersections(sp1, ep1, sp2, ep2, s1, s2, m_dataProvider.getArcRadius(), m_dataProvider.getArcRadius());
                                }
                                else
                                {
                                    getSegmentIntersections(sp2, ep2, sp1, ep1, s2, s1, m_dataProvider.getArcRadius(), m_dataProvider.getArcRadius());
                                }
                            }

                            seg2++;
                        }
                    }
                }
            }
        }

        final Point vector = new Point();

        for (i = 0; i != cxns.length; i++)
        {
            final ACxn cxn = cxns[i];

            if (cxn.getSegments() == null)
                continue;

            for (j = 0; j < cxn.getSegments().length; j++)
            {
                final Point sp = cxn.getPoints()[j];
                final Point ep = cxn.getPoints()[j + 1];

                vector.x = sp.x - ep.x;
                vector.y = sp.y - ep.y;

                final float fla = (float) Math.sqrt((vector.x * vector.x) + (vector.y * vector.y));

                // The threshold is the arc diameter as a fraction of the segment length, e.g. arc
                // radius 5 on a segment 100 long gives 0.1. A zero-length segment never holds
                // crossings, because getSegmentIntersections returns early for it (z is 0), so its
                // infinite ratio is never compared.
                cleanUpIntersections(cxn.getSegments()[j], 2.0f * m_dataProvider.getArcRadius() / fla);
            }
        }
    }

    /**
     * Gives each segment the fraction range (0 to 1 along it) that stays straight, cutting the
     * curve radius off both ends for the rounded corners: curve radius 10 on a segment 100 long
     * gives start 0.1 and end 0.9. A segment shorter than twice the radius is cut to its midpoint
     * (0.5 and 0.5), so the two corner curves meet there. Fewer than two points leave the
     * connection without segments.
     */
    private void initializeSegments(final ACxn cxn)
    {
        final Point[] pt = cxn.getPoints();

        if ((pt == null) || (pt.length <= 1))
        {
            cxn.setSegments(null);

            return;
        }

        final ASegment[] segs = new ASegment[pt.length - 1];

        int i;

        for (i = 0; i < segs.length; i++)
        {
            final ASegment s = new ASegment();

            segs[i] = s;

            final Point p1 = pt[i];
            final Point p2 = pt[i + 1];

            final int dx = p2.x - p1.x;
            final int dy = p2.y - p1.y;

            final float length = (float) Math.sqrt((dx * dx) + (dy * dy));

            // A zero-length segment gets frac 0 and so keeps its full range.
            final float frac = (length == 0.0f) ? 0.0f : m_dataProvider.getCurveRadius() / length;

            if (frac < 0.5f)
            {
                s.setStart(frac);
                s.setEnd(1.0f - frac);
            }
            else
            {
                s.setStart(0.5f);
                s.setEnd(0.5f);
            }
        }

        // The first segment starts at the first point because no corner precedes it.
        segs[0].setStart(0.0f);

        // The last segment ends at the last point, since no corner follows it.
        segs[segs.length - 1].setEnd(1.0f);

        cxn.setSegments(segs);
    }

    /**
     * Solves sp1 + fl2*(ep1-sp1) = sp2 + fl1*(ep2-sp2) with cross products, fl2 being the position
     * on the first segment and fl1 on the second. Example: (0,0)-(100,0) against (50,-50)-(50,50)
     * gives z = 10000, fl2 = 5000/10000 = 0.5 and fl1 = 0.5. The crossing must lie strictly inside
     * both straight ranges. It is stored on s1 unless it falls within one arc radius of s1's range
     * ends; then it goes to s2 under the same rule, or else nowhere.
     */
    private void getSegmentIntersections(
        final Point sp1,
        final Point ep1,
        final Point sp2,
        final Point ep2,
        final ASegment s1,
        final ASegment s2,
        final int gaprad1,
        final int gaprad2)
    {
        int z;

        final int dx1 = ep1.x - sp1.x;
        final int dy1 = ep1.y - sp1.y;

        final int dx2 = ep2.x - sp2.x;
        final int dy2 = ep2.y - sp2.y;

        final float length1 = (float) Math.sqrt((dx1 * dx1) + (dy1 * dy1));
        final float length2 = (float) Math.sqrt((dx2 * dx2) + (dy2 * dy2));

        final float frac1 = gaprad1 / length1;
        final float frac2 = gaprad2 / length2;

        final int dxp = sp1.x - sp2.x;
        final int dyp = sp1.y - sp2.y;

        // A zero cross product means parallel or degenerate segments, which have no single
        // crossing point.
        if ((z = dy2 * dx1 - dx2 * dy1) == 0)
            return;

        final float fl2 = (float) (dx2 * dyp - dy2 * dxp) / z;

        if ((fl2 <= s1.getStart()) || (fl2 >= s1.getEnd()))
            return;

        final float fl1 = (float) (dx1 * dyp - dy1 * dxp) / z;

        if ((fl1 <= s2.getStart()) || (fl1 >= s2.getEnd()))
            return;

        if ((fl2 <= s1.getStart() + frac1) || (fl2 >= s1.getEnd() - frac1))
        {
            if ((fl1 <= s2.getStart() + frac2) || (fl1 >= s2.getEnd() - frac2))
                return;

            addSegmentIntersection(s2, fl1);

            return;
        }

        addSegmentIntersection(s1, fl2);
    }

    /**
     * Appends unsorted; sortSegmentIntersections restores the order during cleanup.
     */
    private void addSegmentIntersection(final ASegment s, final float fl)
    {
        final float[] intersections = s.getIntersections();
        final float[] newIntersections;

        if (intersections == null)
            newIntersections = new float[1];
        else
        {
            newIntersections = new float[intersections.length + 1];
            System.arraycopy(intersections, 0, newIntersections, 0, intersections.length);
        }

        newIntersections[newIntersections.length - 1] = fl;

        s.setIntersections(newIntersections);
    }

    /**
     * Shifts the entries from index onwards up by one place and puts fl at index, so index may
     * equal the old length to append. With no array yet, only index 0 fits.
     */
    private void insertSegmentIntersection(final ASegment s, final int index, final float fl)
    {
        final float[] intersections = s.getIntersections();
        final float[] newIntersections;

        if (intersections == null)
            newIntersections = new float[1];
        else
        {
            newIntersections = new float[intersections.length + 1];
            int j = 0;
            for (int i = 0; i < intersections.length; i++)
            {
                if (i == index)
                    j++;
                newIntersections[j++] = intersections[i];
            }
        }

        newIntersections[index] = fl;

        s.setIntersections(newIntersections);
    }

    /**
     * Removing the only remaining entry sets the array back to null rather than leaving it empty.
     */
    private void eraseSegmentIntersection(final ASegment s, final int index)
    {
        final float[] intersections = s.getIntersections();

        if (intersections.length == 1)
        {
            s.setIntersections(null);

            return;
        }

        final float[] newIntersections = new float[intersections.length - 1];
        int j = 0;

        for (int i = 0; i < intersections.length; i++)
        {
            if (i != index)
                newIntersections[j++] = intersections[i];
        }

        s.setIntersections(newIntersections);
    }

    private void sortSegmentIntersections(final ASegment s)
    {
        Arrays.sort(s.getIntersections());
    }

    /**
     * Turns the sorted crossing fractions into begin/end pairs, one per bridge, which computePath
     * reads two at a time. gao is the minimal gap: neighbours closer than it join one pair that
     * keeps only the first and last value, and an isolated crossing is doubled. r is 1 while a
     * pair's begin has been kept and its end is still open. Closeness is measured between
     * neighbours, so a chain of close crossings becomes one wide bridge. Example with gao 0.1:
     * [0.3, 0.32, 0.35, 0.7] drops 0.32 and doubles 0.7, giving [0.3, 0.35, 0.7, 0.7].
     */
    private void cleanUpIntersections(final ASegment s, final float gao)
    {
        int r;

        if ((s.getIntersections() == null) || (s.getIntersections().length == 0))
        {
            return;
        }

        sortSegmentIntersections(s);

        r = 0;

        int i = 0;
        while (i < s.getIntersections().length)
        {
            final float fl = s.getIntersections()[i++];

            if (i == s.getIntersections().length)
            {
                // A last value that opens no pair is doubled into a pair of its own; one that
                // closes an open pair is kept as it is.
                if (r == 0)
                    insertSegmentIntersection(s, i++, fl);

                return;
            }

            if (s.getIntersections()[i] - fl > gao)
            {
                if (r != 0)
                    r = 0;
                else
                {
                    // i++ skips over the inserted copy, which closes this one-point pair.
                    insertSegmentIntersection(s, i++, fl);
                }
            }
            else if (r == 0)
                r = 1;
            else
            {
                if (i == s.getIntersections().length)
                    break;
                // The value lies inside an open pair and neither begins nor ends it, so it is
                // removed and i is stepped back to read the next value from the same index.
                i--;
                eraseSegmentIntersection(s, i);
            }
        }
    }


    // - Zeichnungen --------------------------------------------------------------------------------------------------

    public void draw(final AGraphics g, ICxn cxn)
    {
        if (m_dataProvider.getCurveRadius() == 0 && m_dataProvider.getArcRadius() == 0)
        {

            // Sind die Radien fuer Kurven und Kreuzungsbogen 0, wird die Kante immer gerade gezeichnet.
            drawStraight(cxn, g);
        }
        else
        {
            // Rebuilds the paths of all the provider's connections when needed, not just this one,
            // then uses the path stored on cxn; if there is no path yet, it falls back to straight
            // lines.
            updatePaths();

            final AGeneralPath p = cxn.getPath();

            if (p == null)
            {
                drawStraight(cxn, g);
            }
            else
            {
                p.draw(g);
            }
        }

    }


    /**
     * Plain polyline, one line per consecutive pair of points.
     */
    private void drawStraight(ICxn cxn, AGraphics g)
    {
        final Point[] pt = cxn.getPoints();

        for (int i = 1; i < pt.length; i++)
        {
            g.drawLine(pt[i - 1].x, pt[i - 1].y, pt[i].x, pt[i].y);
        }
    }

    /**
     * Fresh ACxn wrappers are made on each run, so segments and crossings from an earlier run
     * never carry over; only the paths, stored on the ICxn objects, persist.
     */
    public void updatePaths()
    {

        if (m_pathsNeedRecomputation == false)
        {
            return;
        }

        m_pathsNeedRecomputation = false;

        ICxn[] cxns = m_dataProvider.getCxnsForEdgeManager();
        ACxn[] acxns = new ACxn[cxns.length];

        for (int i = 0; i < acxns.length; i++)
            acxns[i] = new ACxn(cxns[i]);

        computeSegments(acxns);

        for (int i = 0; i < acxns.length; i++)
            computePath(acxns[i]);
    }


    /**
     * Walks the segments in order. For each one it draws a line to the end of the previous
     * straight part, then a cubic curve around the corner point to the start of this one. Then,
     * for each crossing pair, it draws a line to just before it and a bridge to just after it. For
     * the first segment both ends of the corner curve are the first point, so the curve collapses
     * to that point.
     */
    private void computePath(final ACxn cxn)
    {
        final GeneralPath path = new GeneralPath();

        if ((cxn.getPoints() == null) || (cxn.getPoints().length == 0))
        {
            cxn.setPath(new AGeneralPath(path));
            return;
        }

        int lastX = cxn.getPoints()[0].x;
        int lastY = cxn.getPoints()[0].y;

        path.moveTo(lastX, lastY);

        final ASegment[] segs = cxn.getSegments();

        if (segs == null)
            return;

        final Point[] pt = cxn.getPoints();

        for (int i = 0; i < segs.length; i++)
        {
            final ASegment s = segs[i];

            final Point sp = pt[i];
            final Point ep = pt[i + 1];

            final int dx = ep.x - sp.x;
            final int dy = ep.y - sp.y;

            final int tmpx1 = sp.x + (int) (s.getStart() * dx);
            final int tmpy1 = sp.y + (int) (s.getStart() * dy);

            // Abgerundete Ecke vom Ende des vorigen Segments zum Beginn dieses Segments

            path.lineTo(lastX, lastY);
            // Control points halfway between the corner point and each end of the curve pull it
            // towards the corner without passing through it.
            path.curveTo((sp.x + lastX) / 2, (sp.y + lastY) / 2, (sp.x + tmpx1) / 2, (sp.y + tmpy1) / 2, tmpx1, tmpy1);

            lastX = sp.x + (int) (s.getEnd() * dx);
            lastY = sp.y + (int) (s.getEnd() * dy);

            final float len = (float) Math.sqrt((dx * dx) + (dy * dy));

            // frac widens each bridge by one arc radius on both sides. (arcxl, arcyl) is the
            // normal (dy, -dx)/len scaled by arc radius + 1, which sets the height of the bridge's
            // control points.
            final float frac = m_dataProvider.getArcRadius() / len;
            final int arcxl = (int) ((dy / len) * (m_dataProvider.getArcRadius() + 1));
            final int arcyl = (int) ((-dx / len) * (m_dataProvider.getArcRadius() + 1));

            if (s.getIntersections() != null)
            {
                for (int j = 0; j < s.getIntersections().length; j++)
                {
                    // Each step reads one begin/end pair as left by cleanUpIntersections, hence
                    // the second j++.
                    final float elfl = s.getIntersections()[j++];
                    final float elbl = s.getIntersections()[j];

                    final int ebx = (int) (sp.x + (dx * (elfl - frac)));
                    final int eby = (int) (sp.y + (dy * (elfl - frac)));

                    final int eex = (int) (sp.x + (dx * (elbl + frac)));
                    final int eey = (int) (sp.y + (dy * (elbl + frac)));

                    path.lineTo(ebx, eby);
                    path.curveTo(ebx + arcxl, eby + arcyl, eex + arcxl, eey + arcyl, eex, eey);
                }
            }
        }

        // Ends with the straight part of the last segment, whose end fraction of 1 makes this the
        // last point.
        path.lineTo(lastX, lastY);

        cxn.setPath(new AGeneralPath(path));
    }

    /**
     * Per-run wrapper around an ICxn that adds the segment array; every other call goes straight
     * to the wrapped connection, so setPath lands on the ICxn.
     */
    private static class ACxn
    {
        private final ICxn m_cxn;
        private ASegment[] m_segments;

        public ACxn(final ICxn cxn)
        {
            m_cxn = cxn;

        }

        public int getZOrder()
        {
            return m_cxn.getZOrder();
        }

        public Point[] getPoints()
        {
            return m_cxn.getPoints();
        }

        public Rectangle getBoundingBox()
        {
            return m_cxn.getBoundingBox();
        }

        public ASegment[] getSegments()
        {
            return m_segments;
        }

        public void setSegments(final ASegment[] segments)
        {
            m_segments = segments;
        }

        public AGeneralPath getPath()
        {
            return m_cxn.getPath();
        }

        public void setPath(final AGeneralPath path)
        {
            m_cxn.setPath(path);
        }

        public boolean isOrthogonal()
        {
            return m_cxn.isOrthogonal();
        }

    }

    /**
     * One straight piece between two consecutive points. m_start and m_end are fractions along it
     * (0 at the first point, 1 at the second) bounding the part drawn straight between corner
     * curves. m_intersections holds crossing fractions, raw at first and begin/end pairs after
     * cleanup.
     */
    private static class ASegment
    {
        private float m_start, m_end;
        private float[] m_intersections;

        public ASegment()
        {
            m_start = 0.0f;
            m_end = 1.0f;
        }

        float getStart()
        {
            return m_start;
        }

        float getEnd()
        {
            return m_end;
        }

        float[] getIntersections()
        {
            return m_intersections;
        }

        void setStart(final float fl)
        {
            m_start = fl;
        }

        void setEnd(final float fl)
        {
            m_end = fl;
        }

        void setIntersections(final float[] fl)
        {
            m_intersections = fl;
        }
    }

    /**
     * Straight line from start to end with one bridge of curveRadius centred on its midpoint, the
     * radius capped at half the line length. Example: (0,0) to (100,0) with radius 10 gives f =
     * 10/50 and half vector (10,0), so the bridge runs from (40,0) to (60,0) with control points
     * (40,-10) and (60,-10).
     */
    public static GeneralPath getArcPath(Point start, Point end, int curveRadius)
    {
        GeneralPath path = new GeneralPath();

        int xa = (start.x + end.x) / 2;
        int ya = (start.y + end.y) / 2;

        int dx = xa - start.x;
        int dy = ya - start.y;

        double d = Math.sqrt(dx * dx + dy * dy);

        if (curveRadius > d)
            curveRadius = (int) d;

        double f = curveRadius / d;

        int xp = (int) (f * dx);
        int yp = (int) (f * dy);

        int xs = xa - xp;
        int ys = ya - yp;

        int xe = xa + xp;
        int ye = ya + yp;

        path.moveTo(start.x, start.y);
        path.lineTo(xs, ys);
        path.curveTo(xs + yp, ys - xp, xe + yp, ye - xp, xe, ye);
        path.lineTo(end.x, end.y);

        return path;
    }

    /**
     * Rounded corner at corner, with the radius capped at the shorter leg. The curve runs between
     * the points at that distance from the corner on each leg, with control points halfway between
     * those points and the corner. Example: (0,0), (100,0), (100,100) with radius 20 gives a curve
     * from (80,0) to (100,20) with control points (90,0) and (100,10).
     */
    public static GeneralPath getCurvePath(Point start, Point corner, Point end, int curveRadius)
    {
        GeneralPath path = new GeneralPath();

        int dx1 = start.x - corner.x;
        int dy1 = start.y - corner.y;
        int dx2 = end.x - corner.x;
        int dy2 = end.y - corner.y;

        double len1 = Math.sqrt(dx1 * dx1 + dy1 * dy1);
        double len2 = Math.sqrt(dx2 * dx2 + dy2 * dy2);


        if (curveRadius > len1)
            curveRadius = (int) len1;
        if (curveRadius > len2)
            curveRadius = (int) len2;

        double f1 = curveRadius / len1;
        double f2 = curveRadius / len2;


        int start_xa = corner.x + (int) (f1 * dx1);
        int start_ya = corner.y + (int) (f1 * dy1);

        int end_xa = corner.x + (int) (f2 * dx2);
        int end_ya = corner.y + (int) (f2 * dy2);

        path.moveTo(start.x, start.y);
        path.lineTo(start_xa, start_ya);

        float control_x = (float) (start_xa + corner.x) / 2;
        float control_y = (float) (start_ya + corner.y) / 2;

        float control_x2 = (float) (corner.x + end_xa) / 2;
        float control_y2 = (float) (corner.y + end_ya) / 2;

        path.curveTo(control_x, control_y, control_x2, control_y2, end_xa, end_ya);
        path.lineTo(end.x, end.y);

        return path;
    }

    public IEdgeManagerDataProvider getDataProvider()
    {
        return m_dataProvider;
    }
}
