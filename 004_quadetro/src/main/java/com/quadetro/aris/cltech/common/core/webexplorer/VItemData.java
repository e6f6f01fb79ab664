/*
 * Describes one explorer item by node id, name id and two int codes for item type and kind;
 * createGroup, createModel and both createObjDefs variants return it, and the identifier comes
 * from _CLID.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VItemData implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 12811565661328141L;

    public String _getCLID()
    {
        return _CLID;
    }

    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_nodeId;
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_nameId;
    public int m_iItemType;
    public int m_iItemKind;

    public static String _CLID = "IDL:webexplorer/VItemData:1.0";
}
