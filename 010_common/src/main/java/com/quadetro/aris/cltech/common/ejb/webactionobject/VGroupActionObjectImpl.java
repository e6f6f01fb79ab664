package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VGroupActionObjectImpl extends VGroupActionObject implements ITLObject
{
    public VGroupActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
