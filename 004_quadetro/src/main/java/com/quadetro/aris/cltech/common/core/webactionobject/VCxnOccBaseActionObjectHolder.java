/*
 * Serializable box for one VCxnOccBaseActionObject. Being typed to the base, it can hold either
 * occurrence-connection subclass.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCxnOccBaseActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -9136083085438513671L;
    public VCxnOccBaseActionObject value;

    /**
     * Leaves value null.
     */
    public VCxnOccBaseActionObjectHolder()
    {
    }

    /**
     * Stores the reference directly, null included.
     */
    public VCxnOccBaseActionObjectHolder(VCxnOccBaseActionObject value)
    {
        this.value = value;
    }
}
