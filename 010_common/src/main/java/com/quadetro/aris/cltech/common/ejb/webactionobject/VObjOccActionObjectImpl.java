package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VObjOccActionObjectImpl extends VObjOccActionObject implements ITLObject
{
    public VObjOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
