/*
 * Box for a VAttributeRefresher array; IDesignerBI.refreshAttributes takes this holder rather than
 * a bare array, so the implementation can replace value for the caller to read afterwards.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttributeRefresherListHolder implements Serializable, ICLObject
{
    public VAttributeRefresher[] value;
    
    public AttributeRefresherListHolder()
    {
    }

    public AttributeRefresherListHolder(VAttributeRefresher[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = -6929190497746569049L;
}
