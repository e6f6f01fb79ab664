package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VGfxOccActionObject extends VHasUnionActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -8802200379681104434L;

    public byte[] m_Data;
    public int m_iTypeNum;
    public VPosition m_Position;
    public VPosition m_Size;

    public static String _CLID = "IDL:webactionobject/VGfxOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
