package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VXIGUID extends VGUID
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -20914968293478268L;

    public short m_Swcv;

    public static String _CLID = "IDL:ariscommon/VXIGUID:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
