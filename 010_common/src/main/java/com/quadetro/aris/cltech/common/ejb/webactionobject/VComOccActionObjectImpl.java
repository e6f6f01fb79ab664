package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VComOccActionObjectImpl extends VComOccActionObject implements ITLObject
{
    public VComOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
