/*
 * Mutable serializable box for one VConnectableOccActionObject. Assigning value through the holder
 * is visible to everyone who shares the same holder.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConnectableOccActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -1799566212995806496L;
    public VConnectableOccActionObject value;

    /**
     * Value starts as null.
     */
    public VConnectableOccActionObjectHolder()
    {
    }

    /**
     * Keeps the caller's reference itself, not a copy.
     */
    public VConnectableOccActionObjectHolder(VConnectableOccActionObject value)
    {
        this.value = value;
    }
}
