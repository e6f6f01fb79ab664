package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VObjDefItemData extends VItemData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -6852796170688202023L;

    public int m_SubtypeNum;
    public int m_DefaultSymbolNum;
    public int m_ReorgFlags;

    public static String _CLID = "IDL:webexplorer/VObjDefItemData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
