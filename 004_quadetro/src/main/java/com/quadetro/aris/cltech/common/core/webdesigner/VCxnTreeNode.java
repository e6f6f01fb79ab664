package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Represents a tree node containing the Connections
 */
public class VCxnTreeNode implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 3798881108400362629L;

    /**
     * Connection of Node
     */
    public VCxnDefBaseActionObject m_cxn;

    /**
     * Children of Node
     */
     public VConnectableTreeNode[] m_children;

    /**
     * This connection was changed in one connectables tree
     */
     public eCxnChangedState m_changedState;


    /**
     * The no-argument form leaves all three fields null, including m_changedState.
     */
    public VCxnTreeNode()
    {
        super();
    }

    /**
     * Children are connectable nodes, whose own children are connection nodes again; the array and
     * state are stored as given.
     */
    public VCxnTreeNode(VCxnDefBaseActionObject m_cxn_, VConnectableTreeNode[] m_children_, eCxnChangedState m_changedState_)
    {
        m_cxn = m_cxn_;
        m_children = m_children_;
        m_changedState = m_changedState_;
    }


    public String _getCLID()
    {
        return "IDL:webdesigner/VCxnTreeNode:1.0";
    }
}
