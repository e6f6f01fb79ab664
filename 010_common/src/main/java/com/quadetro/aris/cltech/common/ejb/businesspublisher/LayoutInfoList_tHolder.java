/*
 * Serializable holder for an array of VBPLayoutInfo in a public field. The constructor keeps the
 * array reference it is given.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LayoutInfoList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 5450309317757745962L;

    public VBPLayoutInfo[] value;
    
    public LayoutInfoList_tHolder() {}
    
    public LayoutInfoList_tHolder(VBPLayoutInfo[] value) 
    {
    	this.value = value;
    }
}
