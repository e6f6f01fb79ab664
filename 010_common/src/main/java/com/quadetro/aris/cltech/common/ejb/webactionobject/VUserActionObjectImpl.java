package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUserActionObjectImpl extends VUserActionObject implements ITLObject
{
    public VUserActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
