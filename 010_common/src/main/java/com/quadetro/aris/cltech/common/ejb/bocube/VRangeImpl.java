package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VRangeImpl extends VRange implements ITLObject
{
    public VRangeImpl()
    {
    }
}
