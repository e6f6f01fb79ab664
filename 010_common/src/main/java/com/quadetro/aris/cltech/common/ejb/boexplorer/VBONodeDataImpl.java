package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBONodeDataImpl extends VBONodeData implements ITLObject
{
    public VBONodeDataImpl()
    {
    }
}
