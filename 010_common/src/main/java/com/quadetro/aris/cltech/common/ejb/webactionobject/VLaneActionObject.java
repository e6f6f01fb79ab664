package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VPen;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VLaneActionObject extends VAttrDefObjectActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -8328589578148894539L;

    public VActionObjectId m_ModelId;
    public VPen m_Pen;
    public VBrush m_Brush;
    public int m_iStartBorder;
    public int m_iEndBorder;
    public short m_shOrientation;
    public int m_iTypeNum;

    public static String _CLID = "IDL:webactionobject/VLaneActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
