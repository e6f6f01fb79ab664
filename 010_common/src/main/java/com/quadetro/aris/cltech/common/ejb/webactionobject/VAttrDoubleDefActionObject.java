package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrDoubleDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -8811883565570516200L;

    public double m_dDoubleValue;

    public static String _CLID = "IDL:webactionobject/VAttrDoubleDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
