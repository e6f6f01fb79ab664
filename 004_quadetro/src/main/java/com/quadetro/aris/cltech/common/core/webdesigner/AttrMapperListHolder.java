/*
 * Serializable box whose public value field holds a VAttrMapper array; the no-argument constructor
 * leaves it null, and the other stores the given array reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrMapperListHolder implements Serializable, ICLObject
{
    public VAttrMapper[] value;
    
    public AttrMapperListHolder()
    {
    }

    public AttrMapperListHolder(VAttrMapper[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = -1937725922539274343L;
}
