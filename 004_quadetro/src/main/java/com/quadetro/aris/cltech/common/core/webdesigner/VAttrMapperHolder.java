/*
 * Wraps a single VAttrMapper in a public value field; AttrMapperListHolder is the array
 * counterpart for several mappers.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrMapperHolder implements Serializable, ICLObject
{
    public VAttrMapper value;
    
    public VAttrMapperHolder()
    {
    }

    public VAttrMapperHolder(VAttrMapper value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 4797776851964581269L;
}
