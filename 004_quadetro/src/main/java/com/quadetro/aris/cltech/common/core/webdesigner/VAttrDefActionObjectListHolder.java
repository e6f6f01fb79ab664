/*
 * Holds a VAttrDefActionObject array, the element type getAttributes and getAttributesEx return,
 * in a public value field; the no-argument constructor leaves it null and the other stores the
 * array as given.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDefActionObjectListHolder implements Serializable, ICLObject
{
    public VAttrDefActionObject[] value;
    
    public VAttrDefActionObjectListHolder()
    {
    }

    public VAttrDefActionObjectListHolder(VAttrDefActionObject[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 6451543244903034504L;
}
