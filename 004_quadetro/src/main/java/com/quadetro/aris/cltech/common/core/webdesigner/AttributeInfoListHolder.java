/*
 * Wraps a VAttributeInfo array in one public value field so it can be passed as a single
 * serializable object; value stays null until it is set.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttributeInfoListHolder implements Serializable, ICLObject
{
    public VAttributeInfo[] value;
    
    public AttributeInfoListHolder()
    {
    }

    public AttributeInfoListHolder(VAttributeInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 2632476716978153453L;
}
