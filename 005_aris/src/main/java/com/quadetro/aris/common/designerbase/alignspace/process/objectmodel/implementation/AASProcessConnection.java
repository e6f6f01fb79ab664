/*
 * Holds one edge of a process diagram: its type, source and target objects, ports, end points,
 * bend points and style. The constructor stores all of these, and package-visible setters let code
 * in the same package replace the end points and bend points later. equals compares every one of
 * these through the IASProcessConnection getters, so it can also match another implementation of
 * that interface.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionPortEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionStyleEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Point;
import java.util.Arrays;
import java.util.Collection;

public class AASProcessConnection implements IASProcessConnection {

    AASProcessConnectionTypeEnum m_type;

    IASProcessObject m_source;
    IASProcessObject m_target;

    AASProcessConnectionPortEnum m_sourcePort;
    AASProcessConnectionPortEnum m_targetPort;
    Point m_sourcePoint;
    Point m_targetPoint;
    /**
     * Intermediate points of the drawn path, in order; getPoints wraps this array directly.
     */
    Point[] m_cxnPathPoints;

    AASProcessConnectionStyleEnum m_style;

    /**
     * Stores every argument as given, with nothing copied or checked, so the caller keeps sharing
     * the Point objects and the path array with this connection.
     */
    public AASProcessConnection(AASProcessConnectionTypeEnum type, IASProcessObject source, IASProcessObject target, AASProcessConnectionPortEnum sourcePort, AASProcessConnectionPortEnum targetPort, Point sourcePoint, Point targetPoint, Point[] cxnPathPoints, AASProcessConnectionStyleEnum  style) {
        m_source = source;
        m_target = target;
        m_type = type;
        m_sourcePort = sourcePort;
        m_targetPort = targetPort;
        m_sourcePoint = sourcePoint;
        m_targetPoint = targetPoint;
        m_style = style;
        m_cxnPathPoints = cxnPathPoints;
    }

    @Override
    public AASProcessConnectionTypeEnum getType() {
        return m_type;
    }

    @Override
    public IASProcessObject getSource() {
        return m_source;
    }

    @Override
    public IASProcessObject getTarget() {
        return m_target;
    }

    @Override
    public AASProcessConnectionStyleEnum getStyle() {
        return m_style;
    }

    @Override
    public AASProcessConnectionPortEnum getSourcePort() {
        return m_sourcePort;
    }

    @Override
    public AASProcessConnectionPortEnum getTargetPort() {
        return m_targetPort;
    }

    @Override
    public Point getSourcePoint() {
        return m_sourcePoint;
    }

    void setSourcePoint(Point p) {
        m_sourcePoint = p;
    }

    @Override
    public Point getTargetPoint() {
        return m_targetPoint;
    }

    void setTargetPoint(Point p) {
        m_targetPoint = p;
    }

    @Override
    public Collection<Point> getPoints() {
        // Arrays.asList gives a fixed-size list backed by the array, so set on that list writes
        // into m_cxnPathPoints. A later setPoints call is not reflected in a list already
        // returned.
        return Arrays.asList(m_cxnPathPoints);
    }

    /**
     * Replaces the whole path array; lists returned earlier by getPoints keep showing the old
     * array.
     */
    void setPoints(Point[] p) {
        m_cxnPathPoints = p;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof IASProcessConnection)) {
            return false;
        }

        IASProcessConnection otherCxn = (IASProcessConnection)other;
        // Path points are compared as lists, so order matters: [(0,0),(5,5)] and [(5,5),(0,0)] do
        // not match. Source and target go through the same helper as the other fields, so two
        // connections match only when their end objects also compare equal.
        return AUtilsHelper.safeEquals(otherCxn.getType(), this.getType())
                && AUtilsHelper.safeEquals(otherCxn.getSource(), this.getSource())
                && AUtilsHelper.safeEquals(otherCxn.getTarget(), this.getTarget())
                && AUtilsHelper.safeEquals(otherCxn.getSourcePort(), this.getSourcePort())
                && AUtilsHelper.safeEquals(otherCxn.getTargetPort(), this.getTargetPort())
                && AUtilsHelper.safeEquals(otherCxn.getSourcePoint(), this.getSourcePoint())
                && AUtilsHelper.safeEquals(otherCxn.getTargetPoint(), this.getTargetPoint())
                && AUtilsHelper.safeEquals(otherCxn.getPoints(), this.getPoints())
                && AUtilsHelper.safeEquals(otherCxn.getStyle(), this.getStyle());
    }

}
