/*
 * Serializable box for one VNodeId, which a callee can swap by assigning value.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VNodeIdHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -2078102730616390129L;
    public VNodeId value;

    /**
     * Value defaults to null.
     */
    public VNodeIdHolder()
    {
    }

    /**
     * Stores the given reference directly.
     */
    public VNodeIdHolder(VNodeId value)
    {
        this.value = value;
    }
}
