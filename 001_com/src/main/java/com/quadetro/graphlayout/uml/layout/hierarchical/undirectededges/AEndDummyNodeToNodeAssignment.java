/*
 * Records for each end dummy node the node it stands for; setting it again replaces the earlier
 * target.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.undirectededges;

import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.HashMap;

class AEndDummyNodeToNodeAssignment
{
    private HashMap<INode, INode> m_mapDummy2Node;

    public AEndDummyNodeToNodeAssignment()
    {
        m_mapDummy2Node = new HashMap<INode, INode>();
    }

    boolean isDummyOf(INode dummy, INode target)
    {
        // Targets are compared by identity. An unregistered dummy yields null, so it matches only
        // a null target.
        INode r = m_mapDummy2Node.get(dummy);
        return (r == target);
    }

    void setDummyOf(INode dummy, INode target)
    {
        m_mapDummy2Node.put(dummy, target);
    }

}
