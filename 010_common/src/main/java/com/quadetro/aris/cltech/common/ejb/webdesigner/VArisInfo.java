package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VArisInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 37529561014939221L;

    public VNodeId m_ID;
    public String m_sName;
    public VNodeId m_GroupID;
    public boolean m_isFakeObject;

    public static String _CLID = "IDL:webdesigner/VArisInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
