/*
 * Serializable box holding one VLaneActionObject in its public value field.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLaneActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = 6148134722199592393L;
    public VLaneActionObject value;

    /**
     * Value starts null.
     */
    public VLaneActionObjectHolder()
    {
    }

    /**
     * Stores the reference without copying it.
     */
    public VLaneActionObjectHolder(VLaneActionObject value)
    {
        this.value = value;
    }
}
