/*
 * Validates a layout Graph before or after layout and throws IllegalDataException at the first
 * rule it finds broken. checkGraph is the only public entry point: it runs the lane and
 * node-geometry checks in both modes, then either the input-only layout-rule check or the
 * output-only edge-shape and overlap checks. Edge and overlap checks recurse through
 * subGraphCount/getSubGraph, while the lane and node-geometry checks read only the top-level
 * graph. The debugOutput helpers only build the text of the exception messages.
 */
package com.quadetro.graphlayout.adapted.testing;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Lane;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;

public class GraphDataSanityChecks
{
    /**
     * isInput selects the rule set; its prefix "(I) " or "(O) " starts every message, so a failure
     * shows which side of the layout produced it.
     */
    public static void checkGraph(Graph graph, boolean isInput)
    {
        String prefix = isInput ? "(I) " : "(O) ";
        
        checkLaneGeometry(graph, prefix);
        checkNodeGeometryNonNegativity(graph, prefix);
        checkNodesLieWithinLanes(graph, prefix);
        
        // Input is only checked for layout-rule values, because bends and overlaps exist only
        // after layout.
        if (isInput)
        {
            checkEdgeMethodInfo(graph, prefix);
        }
        else
        {
            checkEdgesAreOrthogonal(graph, prefix);
            checkEdgesDoNotContainDuplicateBends(graph, prefix);
            checkEdgesDoNotContainUnnecessaryBends(graph, prefix);
            checkForNodeOverlap(graph, prefix);
        }
    }
    
    /**
     * Each lane list must start at 0, have every lane begin one past the previous lane's end, and
     * have end greater than start. For example, lanes 0/99 and 100/250 pass, but 0/99 and 101/250
     * fail. An empty lane list fails at get(0) with IndexOutOfBoundsException, not
     * IllegalDataException.
     */
    private static void checkLaneGeometry(Graph graph, String prefix)
    {
        GraphDataLanes graphDataLanes = graph.getGraphDataLanes();
        // This first pass reads getHorizontalLanes(), and its messages call those lanes vertical;
        // the second pass reads getVerticalLanes().
        ArrayList<?> verticalLanes = graphDataLanes.getHorizontalLanes();
        if (((Lane)verticalLanes.get(0)).getStartCoordinate() != 0)
        {
            throw new IllegalDataException(prefix + "vertical lanes do not start at 0: " + 
                                           ((Lane)verticalLanes.get(0)).getStartCoordinate());
        }
        // The loop stops one short of the end so that i + 1 stays in range; a single lane has no
        // pair to compare.
        for (int i = 0; i < verticalLanes.size() - 1; ++i)
        {
            Lane firstLane = (Lane)verticalLanes.get(i);
            Lane secondLane = (Lane)verticalLanes.get(i + 1);
            if (firstLane.getEndCoordinate() + 1 != secondLane.getStartCoordinate())
            {
                throw new IllegalDataException(prefix + "\"adjacent\" vertical lanes not adjacent: " +
                        debugOutputLanes(firstLane, secondLane));
            }
        }
        // A lane with start equal to end, such as 5/5, also fails, so every lane must cover at
        // least two coordinates.
        for (int i = 0; i < verticalLanes.size(); ++i)
        {
            Lane lane = (Lane)verticalLanes.get(i);
            if (lane.getStartCoordinate() >= lane.getEndCoordinate())
            {
                throw new IllegalDataException(prefix + "vertical lane too small: "+ 
                                               debugOutputLane(lane));
            }
        }
        
        ArrayList<?> horizontalLanes = graphDataLanes.getVerticalLanes();
        if (((Lane)horizontalLanes.get(0)).getStartCoordinate() != 0)
        {
            throw new IllegalDataException(prefix + "horizontal lanes do not start at 0: " + 
                                           ((Lane)horizontalLanes.get(0)).getStartCoordinate());
        }
        for (int i = 0; i < horizontalLanes.size() - 1; ++i)
        {
            Lane firstLane = (Lane)horizontalLanes.get(i);
            Lane secondLane = (Lane)horizontalLanes.get(i + 1);
            if (firstLane.getEndCoordinate() + 1 != secondLane.getStartCoordinate())
            {
                throw new IllegalDataException(prefix + "\"adjacent\" horizontal lanes not adjacent: " +
                        debugOutputLanes(firstLane, secondLane));
            }
        }
        for (int i = 0; i < horizontalLanes.size(); ++i)
        {
            Lane lane = (Lane)horizontalLanes.get(i);
            if (lane.getStartCoordinate() >= lane.getEndCoordinate())
            {
                throw new IllegalDataException(prefix + "horizontcal lane too small: "+ 
                                               debugOutputLane(lane));
            }
        }
    }
    
    /**
     * Any negative x, y, width or height fails; zero is allowed. Only nodes of the top-level graph
     * are checked.
     */
    private static void checkNodeGeometryNonNegativity(Graph graph, String prefix)
    {
        for (Node node : graph.getNodeList())
        {
            Rectangle attr = node.geometry().getBoundingBox();
            // The empty then-branch means the else runs when any of the four values is negative.
            if (attr.x >= 0 && attr.y >= 0 && attr.height >= 0 && attr.width >= 0) {}
            else {
                throw new IllegalDataException(prefix + "negative geometry value(s): " + 
                                               debugOutputNode(node));
            }
        }
    }
    
    /**
     * The limits are the end coordinates of the last lane in each list. Only the node's top-left
     * corner is compared, so a node at x = 499 passes when the last vertical lane ends at 499 even
     * if its width goes past it.
     */
    private static void checkNodesLieWithinLanes(Graph graph, String prefix)
    {
        GraphDataLanes graphDataLanes = graph.getGraphDataLanes();
        // A lane count of zero makes this get(-1), which throws IndexOutOfBoundsException before
        // any node is examined.
        int maxHorizontalCoord = (graphDataLanes.getVerticalLanes().get(
                graphDataLanes.getVerticalLaneCount() - 1)).getEndCoordinate();
        int maxVerticalCoord = (graphDataLanes.getHorizontalLanes().get(
                graphDataLanes.getHorizontalLaneCount() - 1)).getEndCoordinate();
        
        for (Node node : graph.getNodeList())
        {
            Rectangle attr = node.geometry().getBoundingBox();
            if (attr.x <= maxHorizontalCoord && attr.y <= maxVerticalCoord) {}
            else {
                throw new IllegalDataException(prefix + "object position outside of lane: " +
                                               debugOutputNode(node) + " " + 
                                               debugOutputMaxLanes(maxHorizontalCoord, maxVerticalCoord));
            }
        }
    }
    
    /**
     * Subgraphs are visited before this graph's own edges, so the first failure reported is the
     * deepest one reached first.
     */
    private static void checkEdgeMethodInfo(Graph graph, String prefix)
    {
        for (int i = 0; i < graph.subGraphCount(); ++i)
        {
            checkEdgeMethodInfo(graph.getSubGraph(i), prefix);
        }
        for (Edge edge : graph.getEdgeList())
        {
            checkEdgeMethodInfo(edge, prefix);
        }
    }
    
    private static void checkEdgeMethodInfo(Edge edge, String prefix)
    {
        // Edges whose layout rule is 4000 or higher are rejected; there is no lower bound.
        if (edge.method().getLayoutRule() >= 4000)
        {
            throw new IllegalDataException(prefix + "found illegal method data (layout rule): " +
                    edge);
        }
    }
    
    private static void checkEdgesAreOrthogonal(Graph graph, String prefix)
    {
        for (int i = 0; i < graph.subGraphCount(); ++i)
        {
            checkEdgesAreOrthogonal(graph.getSubGraph(i), prefix);
        }
        for (Edge edge : graph.getEdgeList())
        {
            checkEdgeIsOrthogonal(edge, prefix);
        }
    }
    
    /**
     * Edges not yet laid out are skipped. The bend list is copied so that removing its first point
     * leaves the edge's own list unchanged.
     */
    private static void checkEdgeIsOrthogonal(Edge edge, String prefix)
    {
        if (!edge.geometry().isLayouted()) return;
        
        LinkedList<Point> bends = new LinkedList<Point>(edge.geometry().getBendList());
        // With two points or fewer the edge returns without checking, so a single diagonal segment
        // such as (0,0)-(3,4) passes.
        if (bends.size() <= 2) return;
        
        Point lastPoint = bends.removeFirst();
        // Each point must share x or y with the one before it. (0,0)-(0,10)-(5,10) passes, but
        // (0,0)-(0,10)-(4,7) fails on the second segment.
        for (Point point : bends)
        {
            int xDiff = point.x - lastPoint.x;
            int yDiff = point.y - lastPoint.y;
            if (!(xDiff == 0 || yDiff == 0)) 
            {
                throw new IllegalDataException(prefix + "found non-orthogonal edge: " + edge);
            }
            lastPoint = point;
        }
    }
    
    private static void checkEdgesDoNotContainDuplicateBends(Graph graph, String prefix)
    {
        for (int i = 0; i < graph.subGraphCount(); ++i)
        {
            checkEdgesDoNotContainDuplicateBends(graph.getSubGraph(i), prefix);
        }
        for (Edge edge : graph.getEdgeList())
        {
            checkEdgeDoesNotContainDuplicateBends(edge, prefix);
        }
    }
    
    /**
     * Two consecutive equal points, such as (3,3) followed by (3,3), fail. Points that repeat with
     * other points between them are not compared.
     */
    private static void checkEdgeDoesNotContainDuplicateBends(Edge edge, String prefix)
    {
        if (!edge.geometry().isLayouted()) return;
        
        LinkedList<Point> bends = new LinkedList<Point>(edge.geometry().getBendList());
        // A laid-out edge must have at least two points, including an empty list. Only this output
        // check rejects shorter lists; the other edge checks just return.
        if (bends.size() <= 1)
        {
            throw new IllegalDataException(prefix + "found edge with less than two bends: " + edge);            
        }
        else if (bends.size() == 2)
        {
            // an edge with only two bends obviously cannot contain dupliate bends
            return;
        }
        
        // lastPoint is null only on the first pass, so the first point is taken as the reference
        // without being compared.
        Point lastPoint = null;
        for (Point point : bends)
        {
            if (lastPoint == null)
            {
                lastPoint = point;
            }
            else
            {
                int xDiff = point.x - lastPoint.x;
                int yDiff = point.y - lastPoint.y;
                if (xDiff == 0 && yDiff == 0) 
                {
                    throw new IllegalDataException(prefix + 
                            "found edge with duplicate bends (" + point.x + "," + point.y + "): " + edge);
                }
                lastPoint = point;
            }
        }
    }
    
    private static void checkEdgesDoNotContainUnnecessaryBends(Graph graph, String prefix)
    {
        for (int i = 0; i < graph.subGraphCount(); ++i)
        {
            checkEdgesDoNotContainUnnecessaryBends(graph.getSubGraph(i), prefix);
        }
        for (Edge edge : graph.getEdgeList())
        {
            checkEdgeDoesNotContainUnnecessaryBends(edge, prefix);
        }
    }
    
    /**
     * Every run of three consecutive points that share x or share y fails, because the middle
     * point lies on the straight line between its neighbours. For example, (0,0),(0,5),(0,9) share
     * x and raise the "horizontal" message.
     */
    private static void checkEdgeDoesNotContainUnnecessaryBends(Edge edge, String prefix)
    {
        if (!edge.geometry().isLayouted()) return;
        
        LinkedList<Point> bends = new LinkedList<Point>(edge.geometry().getBendList());
        if (bends.size() <= 2)
        {
            // an edge with two or less bends obviously cannot contain not-necessary bend points
            return;
        }
        
        // i stops at size - 3 so that i + 2 is the last index; index-based get on the LinkedList
        // walks the list for each call.
        for (int i = 0; i < bends.size() - 2; ++i)
        {
            Point p1 = bends.get(i);
            Point p2 = bends.get(i + 1);
            Point p3 = bends.get(i + 2);
            if (p1.x == p2.x && p2.x == p3.x)
            {
                throw new IllegalDataException(prefix + 
                        "found edge with unnecessary horizontal bends: " + edge);            
            }
            else if (p1.y == p2.y && p2.y == p3.y)
            {
                throw new IllegalDataException(prefix + 
                        "found edge with unnecessary vertical bends: " + edge);            
            }
        }
    }
    
    /**
     * Subgraphs are checked before this graph, each with checkGraphForNodeOverlap on its own node
     * list, so nodes of different subgraphs are never compared with each other.
     */
    private static void checkForNodeOverlap(Graph g, String prefix)
    {
        for (int i = 0; i < g.subGraphCount(); ++i)
        {
            checkForNodeOverlap(g.getSubGraph(i), prefix);
        }
        checkGraphForNodeOverlap(g, prefix);
    }
    
    /**
     * Every ordered pair of distinct nodes is tested, so each pair is compared twice, and the
     * first overlap found throws.
     */
    private static void checkGraphForNodeOverlap(Graph g, String prefix)
    {
        for (Node compNode : g.getNodeList())
        {
            for (Node checkNode : g.getNodeList())
            {
                if (compNode == checkNode) continue;
                // Rectangle.intersects is false for boxes that only touch along a side and for any
                // box with zero width or height, so those never count as an overlap.
                if (compNode.geometry().getBoundingBox().intersects(checkNode.geometry().getBoundingBox()))
                {
                    throw new IllegalDataException(prefix + "found overlap: " + 
                            compNode.getName() + " / " + checkNode.getName());
                }
            }
        }
    }
    
    static private String debugOutputLane(Lane l)
    {
        return "Start/End: " + l.getStartCoordinate() + "/" + l.getEndCoordinate(); 
    }
    
    static private String debugOutputLanes(Lane lane1, Lane lane2)
    {
        return debugOutputLane(lane1) + " => " + debugOutputLane(lane2);
    }
    
    /**
     * Formats the name followed by X/Y/W/H taken from the node's geometry getters, for the
     * geometry and lane-bound messages.
     */
    static private String debugOutputNode(Node n)
    {
        String s = n.getName() + " ";
        s += "X/Y/W/H: ";
     	s += n.geometry().getX() + "/";
     	s += n.geometry().getY() + "/";
     	s += n.geometry().getWidth() + "/";
     	s += n.geometry().getHeight();
    	return s;
    }
    
    static private String debugOutputMaxLanes(int hCoord, int vCoord)
    {
        return "LaneEnds: H/V: " + hCoord + "/" + vCoord; 
    }
}
