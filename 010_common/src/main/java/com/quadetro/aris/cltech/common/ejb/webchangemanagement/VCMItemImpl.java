package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCMItemImpl extends VCMItem implements ITLObject
{
    public VCMItemImpl()
    {
    }
}
