package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VTextDefActionObject extends VDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 4616453632197113495L;


    public static String _CLID = "IDL:webactionobject/VTextDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
