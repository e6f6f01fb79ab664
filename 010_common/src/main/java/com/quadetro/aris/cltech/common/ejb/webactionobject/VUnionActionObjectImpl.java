package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUnionActionObjectImpl extends VUnionActionObject implements ITLObject
{
    public VUnionActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
