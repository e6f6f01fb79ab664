package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOKPIImpl extends VBOKPI implements ITLObject
{
    public VBOKPIImpl()
    {
    }
}
