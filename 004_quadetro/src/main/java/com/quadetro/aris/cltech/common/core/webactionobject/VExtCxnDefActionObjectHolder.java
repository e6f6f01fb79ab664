/*
 * Serializable box whose public value field holds one VExtCxnDefActionObject, which holders of the
 * box can replace.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExtCxnDefActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -2311061765259005371L;
    public VExtCxnDefActionObject value;

    /**
     * Leaves value null.
     */
    public VExtCxnDefActionObjectHolder()
    {
    }

    /**
     * Stores the reference directly, and null is allowed.
     */
    public VExtCxnDefActionObjectHolder(VExtCxnDefActionObject value)
    {
        this.value = value;
    }
}
