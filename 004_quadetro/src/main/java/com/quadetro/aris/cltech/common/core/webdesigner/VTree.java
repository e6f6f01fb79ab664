/*
 * Tree wrapper that holds only its root VConnectableTreeNode and reports a fixed type identifier;
 * the default constructor leaves the root null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VTree implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 7374979614282625871L;

    public VTree()
    {
    }

    public VTree(VConnectableTreeNode _m_rootNode)
    {
        m_rootNode = _m_rootNode;
    }

    public String _getCLID()
    {
        return "IDL:webdesigner/VTree:1.0";
    }

    public VConnectableTreeNode m_rootNode;

}
