package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VNameData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 5262947981970864855L;

    public VNodeId m_nameId;
    public String m_sName;
    public VNodeId m_languageId;

    public static String _CLID = "IDL:webexplorer/VNameData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
