package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPen;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VCxnOccBaseActionObject extends VConnectableOccActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -5480088365415482496L;

    public VPen m_Pen;
    public VActionObjectId m_FromObjOccID;
    public VActionObjectId m_ToObjOccID;
    public VPosition[] m_Points;
    public boolean m_bHasAccess;
    public int m_iFlags;

    public static String _CLID = "IDL:webactionobject/VCxnOccBaseActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
