package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VTextDefActionObjectImpl extends VTextDefActionObject implements ITLObject
{
    public VTextDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
