/*
 * Forms one level of a tree that alternates node kinds: each node holds a
 * VConnectableDefActionObject and VCxnTreeNode children, whose own m_children are
 * VConnectableTreeNode arrays again. Walking the tree therefore switches type at every level.
 * Nothing here checks for cycles, null entries or a null children array, so code that walks the
 * tree must handle those cases itself.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Represents a tree node containing the Connectable
 */
public class VConnectableTreeNode implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 2797338411016209682L;

    /**
     * Connectable of Node
     */
    public VConnectableDefActionObject m_connectable;

    /**
     * Children of Node
     */
    public VCxnTreeNode[] m_children;

    public VConnectableTreeNode()
    {
        // Leaves m_connectable and m_children null.
        super();
    }

    public VConnectableTreeNode(VConnectableDefActionObject m_connectable_, VCxnTreeNode[] m_children_)
    {
        // Both references are stored as given, and the children array is not copied.
        m_connectable = m_connectable_;
        m_children = m_children_;
    }


    public String _getCLID()
    {
        return "IDL:webdesigner/VConnectableTreeNode:1.0";
    }
}
