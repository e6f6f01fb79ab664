package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public interface VActionObjectId extends Serializable, ITLObject
{
    public static final long serialVersionUID = -5970133766816258540L;
    public static final String _CLID = "IDL:webactionobject/VActionObjectId:1.0";

    public boolean isPermanent();
    public String _getCLID();
}
