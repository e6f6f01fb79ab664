package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VTempNodeIdImpl extends VTempNodeId implements ITLObject
{
    public VTempNodeIdImpl()
    {
    }

    public boolean isPermanent()
    {
        return false;
    }
}
