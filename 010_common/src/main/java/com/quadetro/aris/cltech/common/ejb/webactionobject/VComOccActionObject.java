package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VComOccActionObject extends VOccActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -1344463311179417436L;

    public VPosition m_Position;
    public VPosition m_Size;

    public static String _CLID = "IDL:webactionobject/VComOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
