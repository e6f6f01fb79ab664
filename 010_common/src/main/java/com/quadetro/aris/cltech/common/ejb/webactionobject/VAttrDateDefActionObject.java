package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDate;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrDateDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 5799778662305917280L;

    public VDate m_DateValue;

    public static String _CLID = "IDL:webactionobject/VAttrDateDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
