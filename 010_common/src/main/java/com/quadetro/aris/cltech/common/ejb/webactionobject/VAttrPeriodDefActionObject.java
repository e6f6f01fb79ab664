package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VPeriod;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrPeriodDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7807134453642692525L;

    public VPeriod m_PeriodValue;

    public static String _CLID = "IDL:webactionobject/VAttrPeriodDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
