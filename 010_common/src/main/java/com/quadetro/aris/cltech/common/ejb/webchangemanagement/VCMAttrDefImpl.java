package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCMAttrDefImpl extends VCMAttrDef implements ITLObject
{
    public VCMAttrDefImpl()
    {
    }
}
