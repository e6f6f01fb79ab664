package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOTreeNodeImpl extends VBOTreeNode implements ITLObject
{
    public VBOTreeNodeImpl()
    {
    }
}
