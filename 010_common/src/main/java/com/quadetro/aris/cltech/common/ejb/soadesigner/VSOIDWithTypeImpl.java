package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VSOIDWithTypeImpl extends VSOIDWithType implements ITLObject
{
    public VSOIDWithTypeImpl()
    {
    }
}
