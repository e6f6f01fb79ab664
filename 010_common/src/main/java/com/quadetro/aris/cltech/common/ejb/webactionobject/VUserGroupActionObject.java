package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VUserGroupActionObject extends VAttrDefObjectActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 4596853946822640406L;


    public static String _CLID = "IDL:webactionobject/VUserGroupActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
