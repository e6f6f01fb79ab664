package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VUserActionObject extends VAttrDefObjectActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 2163013345714094469L;


    public static String _CLID = "IDL:webactionobject/VUserActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
