package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.classic.LayEdgeInterface;

/**
 * used by PortRouter module
 */
public class PRLayEdgeInf implements Cloneable, PortConstants {

    /**
     * Opaque to this class; it is only stored and returned.
     */
    private Object m_external = null;
    private boolean m_bMark;
    private int m_dfsType;
    private LayEdgeInterface m_origEdge;
    private boolean m_bPositioned;
    private int m_dist;
    private boolean m_bHorizRouting;
    // specification, how the ports (and line) have to be determined - actually set only for
    // connections to the centralnode - if it is a process horizontal path (SAP,SERM, PRIOLINK)
    private int m_TransformPorts;
    //special flag to indicate if this link is in a process path only reached by one edge
    private boolean m_bSingleEdge;
    private int m_CentralValue; // indicates in what special way the edge is connected to the central node

    /**
     * Defaults: unmarked, unpositioned, distance 0, no horizontal routing and not a single edge.
     * Transform takes a TRANSFORM_ value and the central indicator an EDGE_FOR_CENTRAL_NODE_ value
     * from PortConstants.
     */
    public PRLayEdgeInf() {
        m_bMark = false;
        m_dfsType = 0;
        m_origEdge = null;
        m_bPositioned = false;
        m_dist = 0;
        m_bHorizRouting = false;
        m_TransformPorts = TRANSFORM_NO;
        m_bSingleEdge = false;
        m_CentralValue = EDGE_FOR_CENTRAL_NODE_NOT_CONNECTED;
    }

    public Object GetExternal() {
        return m_external;
    }

    public void SetExternal(Object external) {
        m_external = external;
    }

    public boolean GetMark() {
        return m_bMark;
    }

    public void SetMark(boolean bMark) {
        m_bMark = bMark;
    }

    public int GetDFSType() {
        return m_dfsType;
    }

    public void SetDFSType(int dfsType) {
        m_dfsType = dfsType;
    }

    public LayEdgeInterface GetOriginal() {
        return m_origEdge;
    }

    public void SetOriginal(LayEdgeInterface origEdge) {
        m_origEdge = origEdge;
    }

    public boolean isPositioned() {
        return m_bPositioned;
    }

    public void SetPositioned(boolean bPositioned) {
        m_bPositioned = bPositioned;
    }

    public int GetDist() {
        return m_dist;
    }

    public void SetDist(int dist) {
        m_dist = dist;
    }

    public boolean isHorizRouting() {
        return m_bHorizRouting;
    }

    public void SetHorizRouting(boolean bHorizRouting) {
        m_bHorizRouting = bHorizRouting;
    }

    public int GetTransformPorts() {
        return m_TransformPorts;
    }

    public void SetTransformPorts(int transformPorts) {
        m_TransformPorts = transformPorts;
    }

    public boolean IsSingleEdge() {
        return m_bSingleEdge;
    }

    public void SetSingleEdge(boolean bSingleEdge) {
        m_bSingleEdge = bSingleEdge;
    }

    public int GetCentralIndicator() {
        return m_CentralValue;
    }

    public void SetCentralIndicator(int centralValue) {
        m_CentralValue = centralValue;
    }

    public Object clone() {
        try {
            // Shallow copy: the clone shares m_external and the original edge with this object.
            // All other fields are primitives and are copied.
            PRLayEdgeInf srcPREdgeInf = (PRLayEdgeInf) super.clone();
            return srcPREdgeInf;
        } catch (Exception ex) {
            return null;
        }
    }

}
