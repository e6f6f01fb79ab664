/*
 * Mutable, serializable holder with a public value field that wraps one
 * VAttrTextAndLongDefActionObject, so a callee can set a value that the caller then reads.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrTextAndLongDefActionObjectHolder
    implements Serializable, ICLObject
{

    public VAttrTextAndLongDefActionObjectHolder()
    {
    }

    public VAttrTextAndLongDefActionObjectHolder(VAttrTextAndLongDefActionObject initialValue)
    {
        value = initialValue;
    }

    public VAttrTextAndLongDefActionObject value;
    static final long serialVersionUID = 7923403439703329933L;
}
