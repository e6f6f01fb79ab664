package com.quadetro.aris.server.bl.logic.bo.graph;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;

import java.util.Iterator;

/**
 * Holds the path currently being walked. Nodes are added and removed in stack order, so the last
 * one added is the first one removed.
 */
public class ABOGraph {
    private ABOGraphPath m_Path = new ABOGraphPath();

    /**
     * The ignore flag is stored with the node and can be read back per index from the path.
     */
    protected void addToPath(IBOGraphNode element, boolean ignore) {
        m_Path.add(element, ignore);
    }

    /**
     * remove last element from path
     */
    protected void removeFromPath() {
        m_Path.remove();
    }

    // get last element added to the current path
    public IBOGraphNode getLastPathElement() {
        return m_Path.getLastElement();
    }

    /**
     * Iterates from the first node added to the last.
     */
    public Iterator iterator() {
        return m_Path.iterator();
    }

    /**
     * @return the current path
     */
    public ABOGraphPath getPath() {
        return this.m_Path;
    }
}
