package com.quadetro.graphlayout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayGraph;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.layouter.LayoutCompacter;
import com.quadetro.graphlayout.adapted.method.PortIDStructure;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.method.SinglePort;
import com.quadetro.graphlayout.adapted.partlayout.StructureEditLayoutLayouter;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.layout.ACopiedLayoutGraph;
import com.quadetro.graphlayout.uml.layout.ALayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.IUMLParams;

import java.awt.Point;
import java.awt.Rectangle;
import java.time.Duration;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each layout type that LayoutTypeFactory offers lays out the small graph of LayoutExample
 * (start -> a, start -> b, a -> end, b -> end) through LayoutDriver.
 */
class LayoutDriverTest {

    private static SmallGraphConverter layout(int type) {
        SmallGraphConverter result = LayoutExample.layout(type);
        assertLaidOut(result);
        return result;
    }

    /** No two nodes overlap, each route runs from its source's border to its target's border. */
    private static void assertLaidOut(SmallGraphConverter c) {
        for (int i = 0; i < c.nodeBounds.length; i++)
            for (int j = i + 1; j < c.nodeBounds.length; j++)
                assertFalse(c.nodeBounds[i].intersects(c.nodeBounds[j]), "nodes " + i + " and " + j + " overlap");
        for (int e = 0; e < LayoutExample.EDGES.length; e++) {
            List<Point> route = c.edgeRoutes.get(e);
            assertOnBorder(c.nodeBounds[LayoutExample.EDGES[e][0]], route.get(0));
            assertOnBorder(c.nodeBounds[LayoutExample.EDGES[e][1]], route.get(route.size() - 1));
        }
    }

    private static void assertOnBorder(Rectangle r, Point p) {
        boolean inX = p.x >= r.x && p.x <= r.x + r.width;
        boolean inY = p.y >= r.y && p.y <= r.y + r.height;
        assertTrue(inX && (p.y == r.y || p.y == r.y + r.height) || inY && (p.x == r.x || p.x == r.x + r.width),
                p + " is not on the border of " + r);
    }

    /** Every edge's target lies wholly below (down = true) or wholly right of its source. */
    private static void assertFlow(SmallGraphConverter c, boolean down) {
        for (int[] edge : LayoutExample.EDGES) {
            Rectangle s = c.nodeBounds[edge[0]], t = c.nodeBounds[edge[1]];
            assertTrue(down ? t.y >= s.y + s.height : t.x >= s.x + s.width, s + " -> " + t);
        }
    }

    /** Every edge's target lies below or right of its source. */
    private static void assertBelowOrRight(SmallGraphConverter c) {
        for (int[] edge : LayoutExample.EDGES) {
            Rectangle s = c.nodeBounds[edge[0]], t = c.nodeBounds[edge[1]];
            assertTrue(t.y >= s.y + s.height || t.x >= s.x + s.width, s + " -> " + t);
        }
    }

    /** start and a stay in the first vertical lane, b and end in the second. */
    private static void assertInLanes(SmallGraphConverter c) {
        for (int i = 0; i < c.nodeBounds.length; i++) {
            int[] lane = c.vLanes[i < 2 ? 0 : 1];
            assertTrue(c.nodeBounds[i].x >= lane[0] && c.nodeBounds[i].x + c.nodeBounds[i].width <= lane[1],
                    c.nodeBounds[i] + " outside lane " + lane[0] + "-" + lane[1]);
        }
    }

    @Test
    void hierarchical() {
        assertFlow(layout(LayoutParamsFactory.LAYOUT_PH), true);
    }

    @Test
    void hierarchicalByPrioOrder() {
        assertFlow(layout(LayoutParamsFactory.LAYOUT_HQ), true);
    }

    @Test
    void erm() {
        assertFlow(layout(LayoutParamsFactory.LAYOUT_ERM), true);
    }

    @Test
    void epc() {
        assertFlow(layout(LayoutParamsFactory.LAYOUT_EPK), true);
    }

    @Test
    void epcSideBranchesDoNotOverlap() {
        // start -> a, start -> b, start -> d, a -> b, a -> c: b and c end up in the same row
        int[][] boxes = { { 0, 0, 80, 40 }, { 0, 0, 80, 40 }, { 0, 0, 80, 40 }, { 0, 0, 80, 40 }, { 0, 0, 80, 40 } };
        int[][] edges = { { 0, 1 }, { 0, 2 }, { 0, 4 }, { 1, 2 }, { 1, 3 } };
        SmallGraphConverter c = new SmallGraphConverter(1, new String[] { "start", "a", "b", "c", "d" }, boxes, edges);
        ILayoutParams params = LayoutParamsFactory.createLayoutParams(LayoutParamsFactory.LAYOUT_EPK);
        params.setLayoutAlgoNr(LayoutParamsFactory.LAYOUT_EPK);
        new LayoutDriver().layout(c, params);
        for (int i = 0; i < boxes.length; i++)
            for (int j = i + 1; j < boxes.length; j++)
                assertFalse(c.nodeBounds[i].intersects(c.nodeBounds[j]), c.nodeBounds[i] + " overlaps " + c.nodeBounds[j]);
    }

    @Test
    void sapSerm() {
        assertBelowOrRight(layout(LayoutParamsFactory.LAYOUT_SAPSERM));
    }

    @Test
    void valueChainRunsLeftToRight() {
        assertFlow(layout(LayoutParamsFactory.LAYOUT_VALUE_CHAIN), false);
    }

    @Test
    void qpg() {
        assertFlow(layout(LayoutParamsFactory.LAYOUT_QPG), true);
    }

    @Test
    void vkdKeepsNodesInTheirLanes() {
        SmallGraphConverter c = layout(LayoutParamsFactory.LAYOUT_VKD);
        assertInLanes(c);
        assertBelowOrRight(c);
    }

    @Test
    void epcColumnsKeepNodesInTheirLanes() {
        SmallGraphConverter c = layout(LayoutParamsFactory.LAYOUT_EPK_COLUMNS);
        assertInLanes(c);
        assertFlow(c, true);
    }

    @Test
    void epcRowsRunLeftToRight() {
        SmallGraphConverter c = layout(LayoutParamsFactory.LAYOUT_EPK_ROWS);
        assertInLanes(c);
        assertFlow(c, false);
    }

    @Test
    void inOut() {
        SmallGraphConverter c = layout(LayoutParamsFactory.LAYOUT_IN_OUT);
        assertInLanes(c);
        assertBelowOrRight(c);
    }

    @Test
    void laneLayoutIsRejectedBeforeTheGraphIsRead() {
        SmallGraphConverter c = new SmallGraphConverter(1, LayoutExample.NAMES, LayoutExample.BOXES, LayoutExample.EDGES);
        ILayoutParams params = LayoutParamsFactory.createLayoutParams(LayoutParamsFactory.LAYOUT_LANE);
        params.setLayoutAlgoNr(LayoutParamsFactory.LAYOUT_LANE);
        RuntimeException e = assertThrows(RuntimeException.class, () -> new LayoutDriver().layout(c, params));
        assertEquals("Model type not supported", e.getMessage());
        assertNull(c.nodeBounds);
    }

    /** One central node (priority 0) with three satellites whose edges ask for the bottom side. */
    private static SmallGraphConverter centred(int type) {
        int[][] boxes = { { 0, 0, 80, 40 }, { 0, 0, 80, 40 }, { 0, 0, 80, 40 }, { 0, 0, 80, 40 } };
        int[][] edges = { { 0, 1 }, { 0, 2 }, { 0, 3 } };
        SmallGraphConverter c = new SmallGraphConverter(1, new String[] { "c", "s1", "s2", "s3" }, boxes, edges) {
            public void convert(ILayoutGraph graph) {
                super.convert(graph);
                Iterator<ILayoutNode> nodes = graph.nodeIterator();
                nodes.next();
                while (nodes.hasNext()) {
                    ILayNodeInfo info = (ILayNodeInfo) nodes.next().getInfo();
                    info.SetPriority(1);
                    info.SetPrioOrder(0);
                }
                for (Iterator<ILayoutEdge> it = graph.edgeIterator(); it.hasNext();)
                    ((ILayEdgeInfo) it.next().getInfo()).SetLayoutRule(2000);
            }
        };
        ILayoutParams params = LayoutParamsFactory.createLayoutParams(type);
        params.setLayoutAlgoNr(type);
        new LayoutDriver().layout(c, params);
        Rectangle central = c.nodeBounds[0];
        for (int i = 1; i < 4; i++) {
            assertTrue(c.nodeBounds[i].y >= central.y + central.height, "satellite " + c.nodeBounds[i]);
            for (int j = 0; j < i; j++)
                assertFalse(c.nodeBounds[i].intersects(c.nodeBounds[j]));
            assertOnBorder(central, c.edgeRoutes.get(i - 1).get(0));
        }
        return c;
    }

    @Test
    void centredPutsSatellitesOnTheirRuleSide() {
        centred(LayoutParamsFactory.LAYOUT_CENTR_OBJ_TYPE);
    }

    @Test
    void centredByPrioOrder() {
        centred(LayoutParamsFactory.LAYOUT_CENTR_OBJ_TYPE_PRIO);
    }

    @Test
    void umlHierarchyDrawsOrthogonalEdges() {
        IUMLParams params = (IUMLParams) LayoutParamsFactory.createLayoutParams(LayoutParamsFactory.LAYOUT_UML_HIER);
        params.setLayoutAlgoNr(LayoutParamsFactory.LAYOUT_UML_HIER);
        params.setDrawDirectedEdgesOrthogonal(true);
        SmallGraphConverter c = new SmallGraphConverter(1, LayoutExample.NAMES, LayoutExample.BOXES, LayoutExample.EDGES);
        new LayoutDriver().layout(c, params);
        assertLaidOut(c);
        assertFlow(c, true);
        for (List<Point> route : c.edgeRoutes)
            for (int i = 1; i < route.size(); i++)
                assertTrue(route.get(i - 1).x == route.get(i).x || route.get(i - 1).y == route.get(i).y, route.toString());
    }

    @Test
    void umlUndirectedEdgeInOneLayerJoinsFacingSides() {
        // only a -> end is directed: start and a share a layer, joined by a straight line
        SmallGraphConverter c = new SmallGraphConverter(1, LayoutExample.NAMES, LayoutExample.BOXES, LayoutExample.EDGES) {
            public void convert(ILayoutGraph graph) {
                super.convert(graph);
                int i = 0;
                for (Iterator<ILayoutEdge> it = graph.edgeIterator(); it.hasNext(); i++)
                    ((IEdge) it.next()).setDirected(i == 2);
            }
        };
        ILayoutParams params = LayoutParamsFactory.createLayoutParams(LayoutParamsFactory.LAYOUT_UML_HIER);
        params.setLayoutAlgoNr(LayoutParamsFactory.LAYOUT_UML_HIER);
        new LayoutDriver().layout(c, params);
        assertLaidOut(c);
        Rectangle start = c.nodeBounds[0], a = c.nodeBounds[1];
        assertEquals(start.getCenterY(), a.getCenterY());
        List<Point> route = c.edgeRoutes.get(0);
        assertEquals(2, route.size());
        assertEquals(route.get(0).y, route.get(1).y);
    }

    @Test
    void umlUndirectedEdgeBelowAStraightOneEndsOnTheNode() {
        // x's left side: t - x runs straight, l2 - x (from the layer below, t -> l2) sorts after it
        int[][] boxes = { { 0, 0, 80, 120 }, { 100, 0, 80, 120 }, { 200, 0, 80, 120 }, { 300, 0, 80, 120 } };
        int[][] edges = { { 1, 0 }, { 2, 0 }, { 3, 0 }, { 3, 2 } };
        SmallGraphConverter c = new SmallGraphConverter(1, new String[] { "x", "l1", "l2", "t" }, boxes, edges) {
            public void convert(ILayoutGraph graph) {
                super.convert(graph);
                int i = 0;
                for (Iterator<ILayoutEdge> it = graph.edgeIterator(); it.hasNext(); i++)
                    ((IEdge) it.next()).setDirected(i == 3);
            }
        };
        ILayoutParams params = LayoutParamsFactory.createLayoutParams(LayoutParamsFactory.LAYOUT_UML_HIER);
        params.setLayoutAlgoNr(LayoutParamsFactory.LAYOUT_UML_HIER);
        new LayoutDriver().layout(c, params);
        for (int e = 0; e < edges.length; e++) {
            List<Point> route = c.edgeRoutes.get(e);
            assertOnBorder(c.nodeBounds[edges[e][0]], route.get(0));
            assertOnBorder(c.nodeBounds[edges[e][1]], route.get(route.size() - 1));
        }
    }

    @Test
    void umlCopyGivesBackEachBendPointOnce() {
        ALayoutGraph g = new ALayoutGraph();
        IEdge e = (IEdge) g.createEdge(g.createNode("a"), g.createNode("b"));
        g.getEdgeLayout(e).addBendPoint(10, 20);
        new ACopiedLayoutGraph(g).transferLayoutDataToOriginalGraph();
        assertEquals(1, g.getEdgeLayout(e).getBendPointCount());
    }

    @Test
    void umlLayoutDropsBendPointsAnEdgeHadBefore() {
        SmallGraphConverter c = new SmallGraphConverter(1, LayoutExample.NAMES, LayoutExample.BOXES, LayoutExample.EDGES) {
            public void convert(ILayoutGraph graph) {
                super.convert(graph);
                ((ALayoutGraph) graph).getEdgeLayout((IEdge) graph.edgeIterator().next()).addBendPoint(-999, -999);
            }
        };
        ILayoutParams params = LayoutParamsFactory.createLayoutParams(LayoutParamsFactory.LAYOUT_UML_HIER);
        params.setLayoutAlgoNr(LayoutParamsFactory.LAYOUT_UML_HIER);
        new LayoutDriver().layout(c, params);
        assertEquals(2, c.edgeRoutes.get(0).size(), c.edgeRoutes.get(0).toString());
    }

    /** Structure edit layout (branch strategy) of a node in the ring 0 -> 1 -> 2 -> 0. */
    @Test
    void structureEditLayoutOfARingEnds() {
        Graph g = new Graph();
        GraphDataLanes lanes = new GraphDataLanes(g, false);
        lanes.addHorizontalLane(0, Integer.MAX_VALUE, false);
        lanes.addVerticalLane(0, Integer.MAX_VALUE, false);
        g.setGraphDataLanes(lanes);
        for (int i = 0; i < 3; i++) {
            Node n = new Node(new Point(50, 50 + 100 * i), 40, 80, 1, -1);
            n.topology().setParentGraph(g);
            g.addNode(n);
        }
        for (int i = 0; i < 3; i++) {
            Edge e = new Edge(g.getNode(i), g.getNode((i + 1) % 3), true);
            e.method().setIsPrimary(true);
            e.method().setIsVisible(true);
            g.addEdge(e);
        }
        // symbol 0 has a port line along each side, as in SmallGraphConverter
        PortMapper ports = new PortMapper();
        PortIDStructure symbol = new PortIDStructure(0);
        int[][] lines = { { 0, 0, 0, 100 }, { 0, 0, 100, 0 }, { 100, 0, 100, 100 }, { 0, 100, 100, 100 } };
        for (int i = 0; i < lines.length; i++) {
            SinglePort p = new SinglePort(711 + i);
            p.setFromPointX(lines[i][0]);
            p.setFromPointY(lines[i][1]);
            p.setToPointX(lines[i][2]);
            p.setToPointY(lines[i][3]);
            p.setIntervalSize(1);
            ports.addSinglePort(p);
            symbol.addSinglePortID(711 + i);
        }
        ports.addPortIDStructure(symbol);
        Parameters params = new Parameters();
        params.setLayoutAlgoNr(LayoutParamsFactory.LAYOUT_NW_DG_EPC);
        params.setStructureEditStrategy(0);
        LinkedList<Node> modified = new LinkedList<Node>();
        modified.add(g.getNode(0));
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> StructureEditLayoutLayouter
                .partlayoutNewWorldGraph(g, params, ports, null, modified, new LinkedList<Edge>()));
        for (int i = 0; i < 3; i++)
            for (int j = i + 1; j < 3; j++)
                assertFalse(g.getNode(i).geometry().getBoundingBox().intersects(g.getNode(j).geometry().getBoundingBox()));
    }

    @Test
    void compacterMovesEdgeEndsWithTheirNodes() {
        // the gap 40-200 between a and b shrinks to the horizontal distance 20; b and the edge's end on it
        // move left by 140
        Graph g = new Graph();
        g.setGraphDataLanes(new GraphDataLanes(g, false));
        Node a = new Node(new Point(0, 0), 40, 40, 1, -1), b = new Node(new Point(200, 0), 40, 40, 1, -1);
        g.addNode(a);
        g.addNode(b);
        Edge e = new Edge(a, b, true);
        e.geometry().setBendList(new LinkedList<Point>(Arrays.asList(
                new Point(20, 40), new Point(20, 100), new Point(220, 100), new Point(220, 40))));
        g.addEdge(e);
        Parameters params = new Parameters();
        params.setMinHorizontalDistance(20);
        params.setMinVerticalDistance(100);
        LayoutCompacter.makeLayoutCompact(g, params);
        assertEquals(60, b.geometry().getX());
        assertEquals(new Point(80, 40), e.geometry().getBendList().getLast());
    }

    @Test
    void removeSimilarBreaksKeepsOneOfTwoEqualPoints() {
        LayGraph g = new LayGraph();
        LayEdgeInterface e = g.newEdge(g.newNode("a"), g.newNode("b"));
        // the source port is repeated as the first bend
        e.getInformation().SetEdgePtsAsList(
                Arrays.asList(new Point(0, 0), new Point(0, 0), new Point(0, 50), new Point(90, 50)));
        e.removeSimilarBreaks();
        assertEquals(Arrays.asList(new Point(0, 0), new Point(0, 50), new Point(90, 50)),
                e.getInformation().GetEdgePtsAsList());
    }
}
