/*
 * Recursive tree node: each VTree carries one VItemData and an array of child VTree nodes, so a
 * whole subtree travels as one object graph.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VTree implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 3851030459352761608L;

    public VItemData	m_itemData;
    /**
     * Nothing here fixes whether a leaf uses null or an empty array, so traversals should handle
     * both.
     */
    public VTree[]	m_subTrees;

    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:webexplorer/VTree:1.0";
}
