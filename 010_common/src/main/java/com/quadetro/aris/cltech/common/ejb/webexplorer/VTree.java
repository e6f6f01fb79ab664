package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VTree
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -3568952799318597483L;

    public VItemData m_itemData;
    public VTree[] m_subTrees;

    public static String _CLID = "IDL:webexplorer/VTree:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
