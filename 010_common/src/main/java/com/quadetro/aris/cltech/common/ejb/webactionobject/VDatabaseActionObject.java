package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VDatabaseActionObject extends VAttrDefObjectActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -672781424319579241L;


    public static String _CLID = "IDL:webactionobject/VDatabaseActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
