package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOMatrixTargetImpl extends VBOMatrixTarget implements ITLObject
{
    public VBOMatrixTargetImpl()
    {
    }
}
