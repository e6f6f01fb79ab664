package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VActionObjectImpl extends VActionObject implements ITLObject
{
    public VActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
