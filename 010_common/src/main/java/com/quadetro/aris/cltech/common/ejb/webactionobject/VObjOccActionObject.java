package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPen;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VObjOccActionObject extends VConnectableOccActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -489299523070428480L;

    public VPen m_Pen;
    public int m_iSymbolNum;
    public VBrush m_Brush;
    public boolean m_bHasAccess;
    public VPosition m_Position;
    public VPosition m_Size;
    public int m_iFlags;
    public VGUID m_externalGUID;
    public int m_sequenceNumber;

    public static String _CLID = "IDL:webactionobject/VObjOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
