package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VExtCxnOccActionObject extends VCxnOccBaseActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 5320000275257411786L;


    public static String _CLID = "IDL:webactionobject/VExtCxnOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
