package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VModelAssignmentInfoImpl extends VModelAssignmentInfo implements ITLObject
{
    public VModelAssignmentInfoImpl()
    {
    }
}
