package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOKPIGroupImpl extends VBOKPIGroup implements ITLObject
{
    public VBOKPIGroupImpl()
    {
    }
}
