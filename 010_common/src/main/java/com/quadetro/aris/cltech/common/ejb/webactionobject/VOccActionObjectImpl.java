package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VOccActionObjectImpl extends VOccActionObject implements ITLObject
{
    public VOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
