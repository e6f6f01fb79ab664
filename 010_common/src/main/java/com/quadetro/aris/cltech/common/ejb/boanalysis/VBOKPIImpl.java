package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOKPIImpl extends VBOKPI implements ITLObject
{
    public VBOKPIImpl()
    {
    }
}
