/*
 * Serializable holder for an int array in a public field. The constructor keeps the array
 * reference it receives.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LinkList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 7172255635470738488L;

    public int[] value;
    
    public LinkList_tHolder() {}
    
    public LinkList_tHolder(int[] value) 
    {
    	this.value = value;
    }
}
