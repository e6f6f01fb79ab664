package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VExplorerItemData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 8384105725434381808L;

    public VTree[] m_itemTree;
    public VNameData[] m_nameData;

    public static String _CLID = "IDL:webexplorer/VExplorerItemData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
