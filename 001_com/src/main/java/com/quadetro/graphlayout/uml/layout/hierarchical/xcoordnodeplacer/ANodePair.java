/*
 * Represents a segment as an unordered pair of nodes, used as the set key by the conflict classes.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

import com.quadetro.graphlayout.uml.graph.base.INode;

class ANodePair
{

    ANodePair(INode node1, INode node2)
    {
        m_node1 = node1;
        m_node2 = node2;
    }

    public int hashCode()
    {
        int a = m_node1.hashCode();
        int b = m_node2.hashCode();
        // The sum is symmetric, so (a, b) and (b, a) hash alike, matching equals, which compares
        // nodes by identity in either order; overflow just wraps. Both nodes must be non-null.
        return a + b;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(!(obj instanceof ANodePair))
            return false;
        ANodePair other = (ANodePair)obj;
        return m_node1 == other.m_node1 && m_node2 == other.m_node2 || m_node1 == other.m_node2 && m_node2 == other.m_node1;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer(20);
        sb.append("Segment (");
        sb.append(m_node1);
        sb.append(", ");
        sb.append(m_node2);
        sb.append(')');
        return sb.toString();
    }

    private INode m_node1;
    private INode m_node2;
}
