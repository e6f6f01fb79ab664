package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VTime;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrTimeDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -3167759626576441160L;

    public VTime m_timeValue;

    public static String _CLID = "IDL:webactionobject/VAttrTimeDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
