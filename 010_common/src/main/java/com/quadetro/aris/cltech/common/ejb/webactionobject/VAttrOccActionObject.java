package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrOccActionObject extends VActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 4065478361507213215L;

    public int m_iAttrTypeNum;
    public short m_shAlignment;
    public VActionObjectId m_Font;
    public short m_shPort;
    public short m_shOrderNum;
    public int m_iFlags;
    public VActionObjectId m_OccId;
    public int m_XOffset;
    public int m_YOffset;
    public VPosition m_size;
    public short m_rotation;

    public static String _CLID = "IDL:webactionobject/VAttrOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
