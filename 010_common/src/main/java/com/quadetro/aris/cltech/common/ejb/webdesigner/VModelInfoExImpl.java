package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VModelInfoExImpl extends VModelInfoEx implements ITLObject
{
    public VModelInfoExImpl()
    {
    }
}
