package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VFilterInfoImpl extends VFilterInfo implements ITLObject
{
    public VFilterInfoImpl()
    {
    }
}
