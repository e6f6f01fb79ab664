package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttributeInfoImpl extends VAttributeInfo implements ITLObject
{
    public VAttributeInfoImpl()
    {
    }
}
