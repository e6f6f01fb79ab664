package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VDefActionObject extends VAttrDefObjectActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 1818798422165368661L;


    public static String _CLID = "IDL:webactionobject/VDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
