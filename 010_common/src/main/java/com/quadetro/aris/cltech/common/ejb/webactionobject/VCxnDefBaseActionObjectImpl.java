package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCxnDefBaseActionObjectImpl extends VCxnDefBaseActionObject implements ITLObject
{
    public VCxnDefBaseActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
