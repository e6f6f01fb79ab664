package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VExtCxnDefActionObjectImpl extends VExtCxnDefActionObject implements ITLObject
{
    public VExtCxnDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
