package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VConnectableDefActionObjectImpl extends VConnectableDefActionObject implements ITLObject
{
    public VConnectableDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
