package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCMStatusInfoImpl extends VCMStatusInfo implements ITLObject
{
    public VCMStatusInfoImpl()
    {
    }
}
