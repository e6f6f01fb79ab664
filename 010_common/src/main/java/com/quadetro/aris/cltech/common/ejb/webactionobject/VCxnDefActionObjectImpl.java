package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCxnDefActionObjectImpl extends VCxnDefActionObject implements ITLObject
{
    public VCxnDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
