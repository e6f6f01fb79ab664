/*
 * Serializable box whose public value field holds one VCxnOccActionObject and can be reassigned by
 * whoever holds the box.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCxnOccActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -1656589210426991643L;
    public VCxnOccActionObject value;

    /**
     * Starts with a null value.
     */
    public VCxnOccActionObjectHolder()
    {
    }

    /**
     * Keeps the argument's reference as is.
     */
    public VCxnOccActionObjectHolder(VCxnOccActionObject value)
    {
        this.value = value;
    }
}
