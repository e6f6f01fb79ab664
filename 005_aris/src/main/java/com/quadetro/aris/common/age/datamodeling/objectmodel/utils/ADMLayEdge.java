/*
 * Holds one data flow edge for layout, together with the layout nodes used as its endpoints and
 * the points to start the layout from. ADFLayoutConverter reads the endpoints and points through
 * the getters when it builds graph edges, and the calculate methods derive an endpoint and a point
 * copy from the wrapped edge.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.utils;

import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;

import java.awt.Point;

/**
 * special layer edge
 * Layer Model
 */
public class ADMLayEdge {

    //===================================================
    //Attributes
    //=================================================== 
    private ADFlowEdge m_edge;
    private ADMLayNode target;
    /**
     * Source and target are fixed in the constructor; the converter uses them to find the graph
     * nodes the edge connects.
     */
    private ADMLayNode source;

    /**
     * Kept by reference; getPoints returns this same array, which becomes the edge's initial
     * connection points in the layout graph.
     */
    private Point[] m_points;


    //===================================================
    //Constructor
    //=================================================== 
    public ADMLayEdge(ADFlowEdge pEdge, Point[] pPoints, ADMLayNode pSource, ADMLayNode pTarget) {
        m_edge = pEdge;
        m_points = pPoints;
        target = pTarget;
        source = pSource;
    }

    //===================================================
    //Client Operations
    //=================================================== 

    public boolean isVisibleForLayout() {
        //always true because
        // target is calculated to be on the right level
        // but by calculating the target someone is not on the
        // right level for the moment
        return true;
    }


    public ADMLayNode getSourceForLayout() {
        return source;
    }


    public ADMLayNode getTargetForLayout() {
        return target;
    }

    public ADFNode calculateTargetForLayout() {
        // Derived from the wrapped edge's target by climbing to its top-level ancestor; it does
        // not read the stored target field.
        return ADFLayoutConverter.topLevel(m_edge.getTarget());
    }

    public Point[] getPoints() {
        return m_points;
    }

    public Point[] calculatePoints() {
        Point[] internalPoints = m_edge.getPoints();
        // A new array over the same Point objects, so changing an element's coordinates changes
        // the edge's points too; a null point array from the wrapped edge fails at its length.
        Point[] realPoints = new Point[internalPoints.length];
        System.arraycopy(internalPoints, 0, realPoints, 0, internalPoints.length);
        return realPoints;
    }

    public ADFlowEdge getInternal() {
        return m_edge;
    }

}
