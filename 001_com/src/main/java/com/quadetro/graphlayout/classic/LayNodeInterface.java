/*
 * Layout node contract that ties a node to its ILayNodeInfo. It adds port lookups keyed by an int
 * and an edge, edge access by direction or by neighbouring node, out-edge sorting, port shifting
 * and central-node tests.
 */
package com.quadetro.graphlayout.classic;

import com.quadetro.graphlayout.ILayoutNode;

import java.awt.Point;
import java.util.Comparator;

import y.base.EdgeCursor;
import y.base.YList;

public interface LayNodeInterface extends ILayoutNode {
    /**
     * Gibt die Knoteninformation zurueck 
     * @return NodeInfo
     */
    ILayNodeInfo getInformation();
    void setInformation(ILayNodeInfo info);

    Point GetNearestPort(int dx, LayEdgeInterface edge, Point old);
    Point GetMiddlePort(int dx, LayEdgeInterface edge);
    Point GetPortBetween(int dx, LayEdgeInterface edge, int low, int high);
    YList GetPorts(int dx, LayEdgeInterface edge0);
    boolean hasPortForEdgeOnSide(int client, LayEdgeInterface edge);
    LayEdgeInterface getEdgeFrom(LayNodeInterface node);
    LayEdgeInterface getEdgeTo(LayNodeInterface node);
    boolean isPriority0();
    EdgeCursor inEdges();
    EdgeCursor outEdges();
    EdgeCursor edges();
    void sortOutEdges(Comparator<LayEdgeInterface> comparator);
    void shiftPorts(Point delta);

    /**
     * Both tests are declared as separate methods, so an implementation must keep them consistent.
     */
    boolean isNOTCentralNode();
    boolean isCentralNode();
    LayGraphInterface getGraph0();
}
