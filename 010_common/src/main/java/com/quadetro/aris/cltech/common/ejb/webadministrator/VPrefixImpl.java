package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VPrefixImpl extends VPrefix implements ITLObject
{
    public VPrefixImpl()
    {
    }
}
