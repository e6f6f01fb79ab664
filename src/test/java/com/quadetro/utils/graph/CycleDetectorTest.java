package com.quadetro.utils.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CycleDetectorTest
{
    private static SuccessorAccess graph(final Map<String, List<String>> edges)
    {
        return new SuccessorAccess()
        {
            public Iterator<?> getSuccessors(Object node)
            {
                return edges.getOrDefault(node, Collections.<String>emptyList()).iterator();
            }
        };
    }

    @Test
    void findsACycleReachableFromTheStartNode()
    {
        Map<String, List<String>> edges = new HashMap<String, List<String>>();
        edges.put("a", List.of("b"));
        edges.put("b", List.of("c"));
        edges.put("c", List.of("d"));
        edges.put("d", List.of("b"));

        List<String> cycle = new CycleDetector("a", graph(edges)).detectCycle();

        assertEquals(List.of("b", "c", "d"), cycle);
    }

    @Test
    void twoPathsToTheSameNodeAreNoCycle()
    {
        Map<String, List<String>> edges = new HashMap<String, List<String>>();
        edges.put("edge", List.of("left", "right"));
        edges.put("left", List.of("end"));
        edges.put("right", List.of("end"));

        assertNull(new CycleDetector("edge", graph(edges)).detectCycle());
    }

    @Test
    void aNodeThatIsItsOwnSuccessorIsACycle()
    {
        Map<String, List<String>> edges = new HashMap<String, List<String>>();
        edges.put("a", List.of("a"));

        assertEquals(List.of("a"), new CycleDetector("a", graph(edges)).detectCycle());
    }
}
