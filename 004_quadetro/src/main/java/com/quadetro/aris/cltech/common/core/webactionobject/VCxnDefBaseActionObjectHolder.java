/*
 * Serializable box for one VCxnDefBaseActionObject. Because it is typed to the base, it can hold
 * either connection-definition subclass.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCxnDefBaseActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = 5769155399288960844L;
    public VCxnDefBaseActionObject value;

    /**
     * Value is null until set.
     */
    public VCxnDefBaseActionObjectHolder()
    {
    }

    /**
     * Stores the given reference without copying it.
     */
    public VCxnDefBaseActionObjectHolder(VCxnDefBaseActionObject value)
    {
        this.value = value;
    }
}
