package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VPattern
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 7581533727976333586L;

    public int m_iView;
    public int m_iType;

    public static String _CLID = "IDL:webexplorer/VPattern:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
