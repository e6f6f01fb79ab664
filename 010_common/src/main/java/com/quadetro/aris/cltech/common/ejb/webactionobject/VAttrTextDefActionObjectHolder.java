/*
 * Mutable, serializable holder with a public value field that wraps one VAttrTextDefActionObject,
 * so a callee can store a value that the caller then reads.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrTextDefActionObjectHolder
    implements Serializable, ICLObject
{

    public VAttrTextDefActionObjectHolder()
    {
    }

    public VAttrTextDefActionObjectHolder(VAttrTextDefActionObject initialValue)
    {
        value = initialValue;
    }

    public VAttrTextDefActionObject value;
    static final long serialVersionUID = -4928401218501489971L;
}
