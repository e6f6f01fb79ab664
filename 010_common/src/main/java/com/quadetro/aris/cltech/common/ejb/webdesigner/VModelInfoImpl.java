package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VModelInfoImpl extends VModelInfo implements ITLObject
{
    public VModelInfoImpl()
    {
    }
}
