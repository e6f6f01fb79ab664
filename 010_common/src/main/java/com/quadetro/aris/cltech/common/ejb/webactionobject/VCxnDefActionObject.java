package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VCxnDefActionObject extends VCxnDefBaseActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7084521198192555159L;


    public static String _CLID = "IDL:webactionobject/VCxnDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
