package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCMIntImpl extends VCMInt implements ITLObject
{
    public VCMIntImpl()
    {
    }
}
