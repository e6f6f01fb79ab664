package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOAnalysisItemImpl extends VBOAnalysisItem implements ITLObject
{
    public VBOAnalysisItemImpl()
    {
    }
}
