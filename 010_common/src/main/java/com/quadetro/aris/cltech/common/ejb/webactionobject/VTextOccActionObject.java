package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VTextOccActionObject extends VOccActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -8603357533758194643L;

    public short m_shAlignment;
    public VPosition m_Position;
    public int m_iFlags;

    public static String _CLID = "IDL:webactionobject/VTextOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
