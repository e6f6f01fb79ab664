package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VObjDefActionObjectImpl extends VObjDefActionObject implements ITLObject
{
    public VObjDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
