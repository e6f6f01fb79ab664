/*
 * Extends a y.base graph edge with layout data and with operations on its point list, where the
 * first point is the source port, the last point is the target port and any points between them
 * are bends. The layout info lives in this class's own field through the overridden setInfo and
 * getInfo, and the typed getInformation and setInformation go through those overrides. Segment
 * helpers read the first or last segment; removeMiniBreaks uses them to pick port sides before
 * accepting a simplified four-point route. The shift methods move ports and bends, and toString
 * prints priority data, endpoint names and points.
 */
package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.ILayoutElementInfo;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.utils.geometry.CommonLineCalculationUtilities;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import y.base.Edge;
import y.base.EdgeHelper;
import y.base.Graph;
import y.base.ListCell;
import y.base.Node;
import y.base.YList;

public class LayEdge extends y.base.Edge implements LayEdgeInterface {

	/**
	 * Backing store for the overridden setInfo and getInfo, so getInformation, setInformation,
	 * getInfo and setInfo all read and write this one field.
	 */
	private ILayEdgeInfo information;

    //TODO: sowohl dies als auch verweis auf vom Modell zu setzende Konstante löschen!!!
    private static final int MAX_PORT_DISTANCE = 10; 

    /**
     * 
     * @param graph
     * @param source
     * @param sourcePred
     * @param target
     * @param targetSucc
     * @param index1
     * @param index2
     * @param layEdgeInformation
     */
    protected LayEdge(Graph graph, Node source, Edge sourcePred, Node target, Edge targetSucc,
            int index1, int index2, ILayEdgeInfo layEdgeInformation) {
        super(graph, source, sourcePred, target, targetSucc, index1, index2);
        // setInformation routes to the overridden setInfo, which casts the value and stores it in
        // the field.
        setInformation(layEdgeInformation);
    }

    public ILayEdgeInfo getInformation() {
        return (ILayEdgeInfo) getInfo();
    }

    public void setInformation(ILayEdgeInfo information) {
        setInfo(information);
    }

    public boolean isStructureBuildingEdge() {
        return !isNOTStructureBuildingEdge();
    }

    public boolean isNOTStructureBuildingEdge() {
        // True only when the priority is nonzero and the priority order is zero; for example,
        // priority 2 with order 0 gives true, priority 2 with order 1 gives false, and priority 0
        // always gives false.
        return getInformation().GetPriority() != 0
                && getInformation().GetPrioOrder() == 0;
    }

    public Edge createCopy(Graph graph, Node source, Node target) {
        // The info is copied through createCopy when present and is otherwise left null; the new
        // edge has no neighbouring edges and uses indices 0 and 0 in the given graph.
        ILayEdgeInfo information = null;
        if (getInformation() != null) {
            information = getInformation().createCopy();
        }

        LayEdge edge = new LayEdge(graph, source, null, target, null, 0, 0, information);
        return edge;
    }

    public LayNodeInterface Source() {
        // Both endpoints are cast to LayNode, so an endpoint of any other node type raises a
        // ClassCastException here and in Target.
        return (LayNode) source();
    }

    public LayNodeInterface Target() {
        return (LayNode) target();
    }

    public void reverse() {
        // The endpoints are swapped first, then the point order is reversed and written back, so
        // the first point again lies at the new source.
        EdgeHelper.reverse(this);
        List points = getInformation().GetEdgePtsAsList();
        Collections.reverse(points);
        getInformation().SetEdgePtsAsList(points);
    }

    public LayNodeInterface Opposite(LayNodeInterface node) {
    	return (LayNodeInterface) this.opposite( (LayNode) node );
    }

    /**
     * @return 1 if the node is the source of this edge, otherwise 2
     */
    public int getDirection(LayNode node) {
        // The check is by reference, so any node that is not the source, including one not on this
        // edge, yields 2.
        if (source() == node)
            return 1;
        else
            return 2;
    }

    // ------------------------------------------------------------------------
    // ---------------------- QUIRKS
    // ------------------------------------------
    // ------------------------------------------------------------------------

    public void removeMiniBreaks() {
        // Detect geometry(ignoring fractional parts)
        List list = getInformation().GetEdgePtsAsList();

        // Only edges with exactly four points are considered: two ports with two bends between
        // them.
        if (list.size() != 4) {
            return; 
        }

        Point[] breaks = new Point[list.size()];
        list.toArray(breaks);

        double middleSegmentLength = Math.abs(breaks[1].distance(breaks[2]));

        // (middle segment has no length?)
        if (middleSegmentLength <= 0)
            return;

        // The middle segment runs between the two bends; a change is tried only if its length is
        // above 0 and below 2 * MAX_PORT_DISTANCE, which is 20.
        if (middleSegmentLength >= MAX_PORT_DISTANCE * 2)
            return;

        // ELSE:
        // GEOMETRY
        int sourceAlign = detectAlignOnNode(Source());
        // The target side is derived from the source side rather than detected from the target end
        // of the edge.
        int targetAlign = ZHelper.AAlign.oppositeAlign(sourceAlign);

        // translate to "shift1, bend1, bend2, shift2"
        // remove redundant horizontal breaks
        ArrayList minimizedGeometry = null;
        
        // The result is only a candidate; it is stored only if both of its end points pass the
        // port checks below.
        minimizedGeometry = CommonLineCalculationUtilities.removeMiniBends(CommonLineCalculationUtilities.normalize(breaks, false), MAX_PORT_DISTANCE * 2);

        // check for nearness of the new end points to existing ports
        Point p = (Point) minimizedGeometry.get(0);
        Point oldp = Source().GetNearestPort(sourceAlign, this, p);
        // With no port found on the source side, the edge keeps its current geometry.
        if (oldp == null)
            return;

        // distanceSq gives the squared distance, so with a limit of 10 the new end must lie within
        // about 3.16 units of the port; an offset of (3,1) gives 10 and is rejected, while (2,2)
        // gives 8 and passes.
        if (!(p.distanceSq(oldp) < MAX_PORT_DISTANCE))
            return;

        p = (Point) minimizedGeometry.get(minimizedGeometry.size() - 1);
        oldp = Target().GetNearestPort(targetAlign, this, p);
        if (oldp == null)
            return;

        // The target end must pass the same squared-distance limit against the nearest port on the
        // opposite side.
        if (!(p.distanceSq(oldp) < MAX_PORT_DISTANCE))
            return;

        // if true --> push minimized Geometry to the List
        getInformation().SetEdgePtsAsList(minimizedGeometry);
    }

    /**
     * @param node,
     *            the node on which the form of the edge should be detected
     * 
     * @return 3 for a vertical upwards, 4 for a vertical downwards, 1 for a
     *         leftwards and 2 for a rightwards first segment seen from the node
     */
	public int detectAlignOnNode(LayNodeInterface node) {
		// TODO: What about loops?
		if (!node.equals(source()) && !node.equals(target()))
			throw new RuntimeException("who wrote that???");
		YList bends = getInformation().GetEdgePts();

		// look at the edge from the target side
		if (node == target()) {
			// After reversing, the first segment is always the one that touches the given node.
			bends.reverse();
		}
		// check the first two points of the edge
		return isFirstSegmentVertical(bends) ?
				(isFirstSegmentUpwards(bends) ? 3 : 4)
				: (isFirstSegmentLeftwards(bends) ? 1 : 2);
	}

    /**
     * Upwards means the second point has a smaller y than the first; equal y values or fewer than
     * two points give false.
     */
    public static boolean isFirstSegmentUpwards(YList yl) {
        if (yl.size() < 2)
            return false;
        ListCell listCell = yl.firstCell();
        if (((Point) listCell.getInfo()).y > ((Point) listCell.succ().getInfo()).y)
            return true;
        return false;
    }

    /**
     * Leftwards means the second point has a smaller x than the first; equal x values or fewer
     * than two points give false.
     */
    public static boolean isFirstSegmentLeftwards(YList yl) {
        if (yl.size() < 2)
            return false;
        ListCell listCell = yl.firstCell();
        if (((Point) listCell.getInfo()).x > ((Point) listCell.succ().getInfo()).x)
            return true;
        return false;
    }

    /**
     * Equal x values count as vertical, so two identical points are vertical here and also
     * horizontal in IsFirstSegmentHorizontal; with fewer than two points, detectAlignOnNode falls
     * through to 2.
     */
    public static boolean isFirstSegmentVertical(YList edgePoints) {
        if (edgePoints.size() < 2)
            return false;
        ListCell listCell = edgePoints.firstCell();
        if (((Point) listCell.getInfo()).x == ((Point) listCell.succ().getInfo()).x)
            return true;
        return false;
    }

    public static boolean IsFirstSegmentHorizontal(YList edgePoints) {
        if (edgePoints.size() < 2)
            return false;
        ListCell listCell = edgePoints.firstCell();
        if (((Point) listCell.getInfo()).y == ((Point) listCell.succ().getInfo()).y)
            return true;
        return false;
    }

    /**
     * Compares the last point with its predecessor, using the same equality rules as the
     * first-segment checks.
     */
    public static boolean IsLastSegmentVertical(YList edgePoints) {
        if (edgePoints.size() < 2)
            return false;
        ListCell listCell = edgePoints.lastCell();
        if (((Point) listCell.getInfo()).x == ((Point) listCell.pred().getInfo()).x)
            return true;
        return false;
    }

    public static boolean IsLastSegmentHorizontal(YList edgePoints) {
        if (edgePoints.size() < 2)
            return false;
        ListCell listCell = edgePoints.lastCell();
        if (((Point) listCell.getInfo()).y == ((Point) listCell.pred().getInfo()).y)
            return true;
        return false;
    }

	public ILayoutNode getSource() {
	    return Source();
    }

    public ILayoutNode getTarget() {
	    return Target();
    }

    public ILayoutNode getOpposite(ILayoutNode node) {
	    return Opposite((LayNodeInterface)node);
    }

    public boolean isDirected() {
    	// A priority of 0 makes the edge directed, and isNOTStructureBuildingEdge is then false,
    	// so every directed edge also counts as structure-building.
    	return getInformation().GetPriority() == 0;
    }

    public boolean isTreeEdge() {
        // The edge counts as a tree edge only when the DFS type in its PR edge info equals 8.
        return getInformation().getPrEdgeInfo().GetDFSType() == 8;
    }

    public void removeSimilarBreaks() {
        YList port = getInformation().GetEdgePts();
        // Removing the predecessor leaves the current cell in place, so cell.succ() continues the
        // walk; (0,0),(0,0),(0,0),(5,0) collapses to (0,0),(5,0).
        for( ListCell cell = port.firstCell(); cell != null; cell = cell.succ() ) {
            Point currentPoint = (Point) cell.getInfo();
            // When two consecutive points are equal, only the earlier copy is removed.
            if( cell.pred() != null && ((Point) cell.pred().getInfo()).equals(currentPoint) ) {
                port.removeCell(cell.pred());
            }
        }
        getInformation().SetEdgePts(port);
    }

    public void setInfo(ILayoutElementInfo info) {
        // Any info that is not an ILayEdgeInfo fails this cast with a ClassCastException.
        this.information = (ILayEdgeInfo) info;
    }

    public ILayoutElementInfo getInfo() {
        return information;
    }

    public void shiftBends(Point translation) {
        // Alle Brechpunkte
        List<Point> points = information.GetEdgePtsAsList();
        // Every point is translated, both ports included.
        for( Point currentPoint : points ) {
            currentPoint.translate(translation.x, translation.y);
        }
    }

    public void shiftBendsWithoutPorts(Point translation) {
        // Alle Brechpunkte ohne die Ports
        List<Point> points = information.GetEdgePtsAsList();
        // Edges with only their two ports have no bends to move.
        if( points.size() <= 2 ) {
            return;
        }

        // The copy holds the same Point objects, so translating them after dropping the first and
        // last entries moves only the bends in points.
        LinkedList<Point> pointsList = new LinkedList<Point>(points);
        pointsList.removeFirst();
        pointsList.removeLast();
        for( Point currentPoint : pointsList ) {
            currentPoint.translate(translation.x, translation.y);
        }
    }

    public void shiftSourcePort(Point translation) {
        LayEdgeInterface edge = this;
        // Implicit edges are left untouched.
        if( !edge.getInformation().IsImplicit() ) {
            YList port = edge.getInformation().GetEdgePts();
            Point portPoint = (Point) port.first();
            if( port.size() > 2 ) {
                Point bendPoint = (Point) port.elementAt(1);
                // The first bend follows the port only along the axis that keeps the first segment
                // straight; port (0,0), bend (0,50) and translation (10,5) give bend (10,50) and
                // port (10,5). If port and bend are equal, both tests hold and the bend takes the
                // full shift.
                if( bendPoint.x == portPoint.x ) { // Port ist laut Geometrie
                                                    // vertikal
                    bendPoint.translate(translation.x, 0);
                }

                if( bendPoint.y == portPoint.y ) { // Port ist laut Geometrie
                                                    // horizontal
                    bendPoint.translate(0, translation.y);
                }
            }

            portPoint.translate(translation.x, translation.y);
            edge.getInformation().SetEdgePts(port);
        }
    }

    public void shiftTargetPort(Point translation) {
        LayEdgeInterface edge = this;
        if( !edge.getInformation().IsImplicit() ) {
            YList port = edge.getInformation().GetEdgePts();
            port.reverse(); // Erster Punkt im YList ist der
                            // an Kantenanfang
            Point portPoint = (Point) port.first();
            // With only two points, there is no bend, and only the port moves.
            if( port.size() > 2 ) {
                Point bendPoint = (Point) port.elementAt(1);
                if( bendPoint.x == portPoint.x ) { // Port ist laut Geometrie
                                                    // vertikal
                    bendPoint.translate(translation.x, 0);
                }

                if( bendPoint.y == portPoint.y ) { // Port ist laut Geometrie
                                                    // horizontal
                    bendPoint.translate(0, translation.y);
                }
            }

            portPoint.translate(translation.x, translation.y);
            // Restoring the original order before storing keeps the source port first in the list.
            port.reverse();
            edge.getInformation().SetEdgePts(port);
        }
    }

    public String toString() {
        String s = "";

        // Produces text such as "Edge (priority,order,rule) : source => target : (0,0) -> (10,0)";
        // when the info is not a LayEdgeInf, "(N/A)" and "(x,x)" appear instead.
        s += "Edge " + methodInfoString() + " : ";
        s += getName(Source()) + " => " + getName(Target()) + " : ";
        s += getGeometry();

        return s;
    }

    private String methodInfoString() {
        ILayoutElementInfo layEdgeInf = getInfo();
        if (layEdgeInf == null)
            return "(N/A)";

        if (!(layEdgeInf instanceof LayEdgeInf))
            return "(N/A)";

        LayEdgeInf edgeInf = (LayEdgeInf) layEdgeInf;

        String methodInfo = "(";
        methodInfo += edgeInf.GetPriority();
        methodInfo += ",";
        methodInfo += edgeInf.GetPrioOrder();
        methodInfo += ",";
        methodInfo += edgeInf.GetLayoutRule();
        methodInfo += ")";

        return methodInfo;
    }

    private String getName(LayNodeInterface node) {
        if (node instanceof LayNode) {
            return ((LayNode) node).getName();
        }

        return "N/A";
    }

    private String getGeometry() {
        ILayoutElementInfo info = getInfo();
        if (info == null)
            return "(x,x)";

        if (!(info instanceof LayEdgeInf))
            return "(x,x)";

        LayEdgeInf edgeInf = (LayEdgeInf) info;
        String geometry = "";
        Point p;
        for (int i = 0; i < edgeInf.GetEdgePtsAsList().size(); i++) {
            p = edgeInf.GetEdgePtsAsList().get(i);
            geometry += "(";
            geometry += p.x;
            geometry += ",";
            geometry += p.y;
            geometry += ")";
            // An arrow follows every point except the last, so a single point prints without one.
            if (i < edgeInf.GetEdgePtsAsList().size() - 1)
                geometry += " -> ";
        }

        return geometry;
    }
}
