/*
 * Mutable serializable box around one VConnectableDefActionObject reference. Code handed the
 * holder can replace value, and the caller sees the new object.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConnectableDefActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -3422588004025035000L;
    public VConnectableDefActionObject value;

    /**
     * Leaves value null until it is assigned.
     */
    public VConnectableDefActionObjectHolder()
    {
    }

    /**
     * Stores the reference as given, without copying it, and accepts null.
     */
    public VConnectableDefActionObjectHolder(VConnectableDefActionObject value)
    {
        this.value = value;
    }
}
