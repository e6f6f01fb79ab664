package y.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import y.algo.GraphHider;

import org.junit.jupiter.api.Test;

/**
 * Node adjacency as Graph and Edge keep it: creation, removal, reinsertion, reversal, moving.
 */
class GraphTest {

    private static List<Object> all(YCursor c) {
        List<Object> l = new ArrayList<Object>();
        for (; c.ok(); c.next())
            l.add(c.current());
        return l;
    }

    @Test
    void nodesSeeTheirEdgesOutFirstThenIn() {
        Graph g = new Graph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        Edge ab = g.createEdge(a, b), ac = g.createEdge(a, c), ca = g.createEdge(c, a), aa = g.createEdge(a, a);

        assertEquals(List.of(ab, ac, aa), all(a.outEdges()));
        assertEquals(List.of(ca, aa), all(a.inEdges()));
        assertEquals(List.of(ab, ac, aa, ca, aa), all(a.edges()));
        assertEquals(5, a.degree());
        assertEquals(List.of(b, c, a), all(a.successors()));
        assertEquals(List.of(c, a), all(a.predecessors()));
        assertSame(ca, a.getEdgeFrom(c));
        assertNull(b.getEdgeTo(a));

        EdgeCursor ec = a.edges();
        ec.toLast();
        assertSame(aa, ec.edge());
        ec.prev();
        assertSame(ca, ec.edge());
        ec.prev();
        assertSame(aa, ec.edge());

        a.sortOutEdges(new Comparator<Edge>() {
            public int compare(Edge e1, Edge e2) {
                return e2.target().index() - e1.target().index();
            }
        });
        assertEquals(List.of(ac, ab, aa), all(a.outEdges()));
        assertEquals(List.of(c, b, a), all(new NodeList(a.successors()).nodes()));
    }

    @Test
    void removingHidingAndReversingRelinkTheEnds() {
        Graph g = new Graph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        Edge ab = g.createEdge(a, b), bc = g.createEdge(b, c), ac = g.createEdge(a, c);

        g.hide(ab);
        assertEquals(List.of(ac), all(a.outEdges()));
        assertEquals(0, b.inDegree());
        g.unhide(ab);
        assertEquals(List.of(ac, ab), all(a.outEdges()));
        assertEquals(List.of(ab), all(b.inEdges()));

        g.reverseEdge(ab);
        assertSame(b, ab.source());
        assertEquals(List.of(bc, ab), all(b.outEdges()));
        assertEquals(List.of(ab), all(a.inEdges()));
        assertEquals(List.of(ac), all(a.outEdges()));

        g.removeNode(b);
        assertEquals(1, g.edgeCount());
        assertEquals(List.of(ac), all(c.inEdges()));
        assertFalse(g.contains(b));
        assertEquals(1, c.index());
    }

    @Test
    void hidingASubgraphHidesASelfLoopNodeOnce() {
        Graph g = new Graph();
        Node a = g.createNode();
        g.createNode();
        EdgeList loop = new EdgeList();
        loop.add(g.createEdge(a, a));

        GraphHider.hideSubgraph(g, loop.edges());
        assertEquals(1, g.nodeCount());
        GraphHider.unhideSubgraph(g, loop.edges());
        assertEquals(2, g.nodeCount());
    }

    @Test
    void movingASubgraphTakesInnerEdgesAndCutsTheOthers() {
        Graph g = new Graph(), h = new Graph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        Edge ab = g.createEdge(a, b), bc = g.createEdge(b, c);
        NodeList moved = new NodeList();
        moved.add(a);
        moved.add(b);

        EdgeList cut = g.moveSubGraph(moved, h);

        assertEquals(List.of(bc), all(cut.edges()));
        assertEquals(List.of(c), all(g.nodes()));
        assertEquals(List.of(a, b), all(h.nodes()));
        assertEquals(List.of(ab), all(h.edges()));
        assertEquals(0, c.degree());
        assertEquals(List.of(ab), all(b.edges()));
    }
}
