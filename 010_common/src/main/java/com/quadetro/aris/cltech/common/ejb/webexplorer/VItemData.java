package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VItemData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7029145833254893524L;

    public VNodeId m_nodeId;
    public int m_iItemKind;
    public int m_iItemType;
    public VNodeId m_nameId;

    public static String _CLID = "IDL:webexplorer/VItemData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
