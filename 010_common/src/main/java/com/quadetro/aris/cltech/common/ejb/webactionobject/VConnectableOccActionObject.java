package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VConnectableOccActionObject extends VOccActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 4101655925515422308L;

    public int m_iHints;

    public static String _CLID = "IDL:webactionobject/VConnectableOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
