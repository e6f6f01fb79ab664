/*
 * The shared base for the process tree nodes. It holds one process object and bases identity and
 * ordering on it. equals and hashCode compare the wrapped objects and also require the same node
 * class. compareTo defers to the process objects' own ordering.
 */
package com.quadetro.aris.client.components.agebase.common.tree;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public abstract  class AbstractProcessNode<T extends IProcessObject, U extends IProcessNode> implements IProcessNode<T, U> {

    private final T m_processObject;

    protected AbstractProcessNode(final T processObject) {
        m_processObject = processObject;
    }

    @Override
    public T getProcessObject() {
        return m_processObject;
    }

    @Override
    public IServerContext getServerContext() {
        // Each call reads the server context from the wrapped object, so a null process object
        // makes this throw.
        return m_processObject.getServerContext();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so an AProcessVersionNode and an ASimulationRunRootNode
        // that wrap the same version are not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AbstractProcessNode that = (AbstractProcessNode) o;

        if (m_processObject != null ? !m_processObject.equals(that.m_processObject) : that.m_processObject != null) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal wrapped objects give equal hashes, and a null object hashes to 0.
        return m_processObject != null ? m_processObject.hashCode() : 0;
    }

    @Override
    public int compareTo(U t) {
        int ret = 0;
        // A null argument compares as equal (0) instead of throwing.
        if (t == null) {
            ret = 0;
        } else {
            // Ordering is the process object's compareTo; a null own object throws here.
            ret = m_processObject.compareTo((T)t.getProcessObject());
        }
        return ret;
    }

}
