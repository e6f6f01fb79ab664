/*
 * Box for a VModelAssignmentInfo array, the element type getAssignmentInfoForModel returns; value
 * is public and mutable, and the constructor stores the caller's array without copying it.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ModelAssignmentInfoListHolder implements Serializable, ICLObject
{
    public VModelAssignmentInfo[] value;
    
    public ModelAssignmentInfoListHolder()
    {
    }

    public ModelAssignmentInfoListHolder(VModelAssignmentInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 335099413013238645L;
}
