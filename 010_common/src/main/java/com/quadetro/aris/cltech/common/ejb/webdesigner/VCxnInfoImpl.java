package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCxnInfoImpl extends VCxnInfo implements ITLObject
{
    public VCxnInfoImpl()
    {
    }
}
