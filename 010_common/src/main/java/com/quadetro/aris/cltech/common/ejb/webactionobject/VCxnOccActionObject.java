package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VCxnOccActionObject extends VCxnOccBaseActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -8614692787192126801L;

    public int m_sourceArrow;
    public int m_targetArrow;

    public static String _CLID = "IDL:webactionobject/VCxnOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
