package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VExtCxnDefActionObject extends VCxnDefBaseActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -889101782907500446L;


    public static String _CLID = "IDL:webactionobject/VExtCxnDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
