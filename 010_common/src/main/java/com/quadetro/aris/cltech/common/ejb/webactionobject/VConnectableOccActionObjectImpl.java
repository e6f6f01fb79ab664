package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VConnectableOccActionObjectImpl extends VConnectableOccActionObject implements ITLObject
{
    public VConnectableOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
