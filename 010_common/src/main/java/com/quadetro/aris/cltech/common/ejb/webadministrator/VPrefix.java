package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VPrefix
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -5738920481111020336L;

    public VNodeId m_Id;
    public String m_PrefixValue;
    public boolean m_IsStandard;

    public static String _CLID = "IDL:webadministrator/VPrefix:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
