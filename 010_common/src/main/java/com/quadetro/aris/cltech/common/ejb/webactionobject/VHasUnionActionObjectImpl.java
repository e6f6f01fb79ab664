package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VHasUnionActionObjectImpl extends VHasUnionActionObject implements ITLObject
{
    public VHasUnionActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
