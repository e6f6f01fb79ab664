/*
 * Stores an edge's route as a source point, an ordered list of bend points and a target point,
 * together with an adornment for each end and an edge type. Every point is copied into a new
 * APoint on the way in and on the way out, so changing a point passed to a setter or returned by a
 * getter never changes the stored route. The adornments and edge type start as shared static
 * defaults.
 */
package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.uml.graph.base.APoint;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * {@link IEdgeLayout} implementation.
 */
class AEdgeLayout implements IEdgeLayout {

    /**
     * Shared by every instance; the source and target defaults are two distinct objects that
     * behave the same.
     */
    private static final IEdgeEndAdornment g_defaultSourceEdgeEndAdornment = new ADefaultEdgeEndAdornment();
    private static final IEdgeEndAdornment g_defaultTargetEdgeEndAdornment = new ADefaultEdgeEndAdornment();
    private static final IEdgeType g_defaultEdgeType = new ADefaultEdgeType();

    private APoint m_sourcePoint;
    private APoint m_targetPoint;
    private ArrayList<APoint> m_listBendPoints;
    private IEdgeEndAdornment m_sourceAdornment;
    private IEdgeEndAdornment m_targetAdornment;
    private IEdgeType m_edgeType;


    /**
     * Creates an edge layout with default end points, no bend points
     * and default adornments and edge type.
     */
    public AEdgeLayout() {
        m_sourcePoint = new APoint();
        m_targetPoint = new APoint();
        m_listBendPoints = new ArrayList<APoint>();
        m_sourceAdornment = g_defaultSourceEdgeEndAdornment;
        m_targetAdornment = g_defaultTargetEdgeEndAdornment;
        m_edgeType = g_defaultEdgeType;
    }


    public APoint getSourcePoint() {
        // Returns a copy, so moving the result does not move the stored source point.
        return new APoint(m_sourcePoint.x, m_sourcePoint.y);
    }

    public void setSourcePoint(APoint point) {
        // Keeps only the coordinates, so the caller may go on changing its own point afterwards.
        m_sourcePoint = new APoint(point.x, point.y);
    }

    public APoint getTargetPoint() {
        return new APoint(m_targetPoint.x, m_targetPoint.y);
    }

    public void setTargetPoint(APoint point) {
        m_targetPoint = new APoint(point.x, point.y);
    }

    public APoint getBendPoint(int i) {
        // Index must lie in 0 to getBendPointCount() - 1, or the list throws
        // IndexOutOfBoundsException.
        APoint point = m_listBendPoints.get(i);
        return new APoint(point.x, point.y);
    }

    public int getBendPointCount() {
        return m_listBendPoints.size();
    }

    public void setBendPoint(int i, int x, int y) {
        // Replaces an existing entry only; unlike addBendPoint it never grows the list.
        m_listBendPoints.set(i, new APoint(x, y));
    }

    public void addBendPoint(int x, int y) {
        m_listBendPoints.add(new APoint(x, y));
    }

    public void prependBendPoint(int x, int y) {
        // Inserts at index 0 and shifts the others, so the new point comes right after the source
        // in the source[,bend]*,target order.
        m_listBendPoints.add(0, new APoint(x, y));
    }

    public void clearBendPoints() {
        m_listBendPoints.clear();
    }

    public IEdgeEndAdornment getSourceAdornment() {
        return m_sourceAdornment;
    }

    public void setSourceAdornment(IEdgeEndAdornment adornment) {
        // Unlike setEdgeType, a null adornment is stored as given rather than reset to a default.
        m_sourceAdornment = adornment;
    }

    public IEdgeEndAdornment getTargetAdornment() {
        return m_targetAdornment;
    }

    public void setTargetAdornment(IEdgeEndAdornment adornment) {
        m_targetAdornment = adornment;
    }

    public IEdgeType getEdgeType() {
        return m_edgeType;
    }

    /**
     * Sets the edge type; null resets it to the default edge type.
     */
    public void setEdgeType(IEdgeType edgeType) {
        if (edgeType == null) {
            m_edgeType = g_defaultEdgeType;
        } else {
            m_edgeType = edgeType;
        }
    }



    /**
     * Returns the edge layout as string.
     * Using the format source[,bend]*,target.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(100);

        buffer.append(getSourcePoint());
        // Reads the list directly instead of through getBendPoint, which would make a copy of each
        // point. Example: source (0,0), one bend (5,0) and target (5,5) give three points joined
        // by commas, each in APoint's own string form.
        for (Iterator i = m_listBendPoints.iterator(); i.hasNext(); ) {
            APoint point = (APoint) i.next();
            buffer.append(',').append(point);
        }
        buffer.append(',').append(getTargetPoint());

        return buffer.toString();
    }


    private static final class ADefaultEdgeEndAdornment implements IEdgeEndAdornment {

        public int getWidth() {
            // The default adornment takes up no width at an edge end.
            return 0;
        }

    }

    /**
     * Has no members; setEdgeType(null) brings back the single shared instance.
     */
    private static class ADefaultEdgeType implements IEdgeType {
    }

}
