package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrDoubleAndLongDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -1516958444603290423L;

    public double m_dDoubleValue;
    public int m_iLongValue;

    public static String _CLID = "IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
