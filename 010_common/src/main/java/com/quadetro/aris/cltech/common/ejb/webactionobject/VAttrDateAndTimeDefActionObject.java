package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrDateAndTimeDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -5119776799218717771L;

    public VDateAndTime m_DateAndTimeValue;

    public static String _CLID = "IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
