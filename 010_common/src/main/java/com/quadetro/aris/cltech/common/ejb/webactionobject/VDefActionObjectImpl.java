package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VDefActionObjectImpl extends VDefActionObject implements ITLObject
{
    public VDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
