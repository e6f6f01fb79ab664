/*
 * Wraps a raw LinkedList of graph edges behind an edge-typed API, and iterator() returns a nested
 * Iterator that casts each element back to AGraphEdgeBase. sort() and unique() use
 * Collections.sort, so every stored edge must be Comparable with the others.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

import java.util.Collections;
import java.util.LinkedList;

/**
 * used as EdgeListe by AGraphNode, this list is shown to clients of AGraph
 */

public class AEdgeList {

    LinkedList m_list;

    public AEdgeList() {
        m_list = new LinkedList();
    }

    public void add(AGraphEdgeBase edge) {
        m_list.add(edge);
    }

    public void addFirst(AGraphEdgeBase edge) {
        m_list.addFirst(edge);
    }

    public void clear() {
        m_list.clear();
    }

    public boolean remove(AGraphEdgeBase edge) {
        return m_list.remove(edge);
    }

    public void sort() {
        Collections.sort(m_list);
    }

    /**
     * Sorting first puts equal edges next to each other. The index advances only when two
     * neighbours differ, so a run like [a,a,a] collapses to [a].
     */
    public void unique() {
        Collections.sort(m_list);
        int i = 0;
        // On an empty list the bound is -1, so the loop is skipped.
        while (i < m_list.size() - 1) {
            if (m_list.get(i).equals(m_list.get(i + 1)))
                m_list.remove(i + 1);
            else
                i++;
        }
    }

    public int size() {
        return m_list.size();
    }

    public boolean contains(AGraphEdgeBase edge) {
        return m_list.contains(edge);
    }

    public Iterator iterator() {
        return new Iterator(m_list.iterator());
    }

    public static class Iterator {

        private java.util.Iterator m_iterator;

        public Iterator(java.util.Iterator iter) {
            m_iterator = iter;
        }

        public boolean hasNext() {
            return m_iterator.hasNext();
        }

        public AGraphEdgeBase next() {
            return (AGraphEdgeBase) m_iterator.next();
        }
    }
}
