package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VComObjDefActionObjectImpl extends VComObjDefActionObject implements ITLObject
{
    public VComObjDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
