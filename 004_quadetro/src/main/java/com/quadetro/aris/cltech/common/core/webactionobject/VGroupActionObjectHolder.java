/*
 * Mutable serializable box whose value field holds one VGroupActionObject.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGroupActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -3173550394414413849L;
    public VGroupActionObject value;

    /**
     * The no-argument form leaves value null.
     */
    public VGroupActionObjectHolder()
    {
    }

    /**
     * Keeps the given reference without copying it.
     */
    public VGroupActionObjectHolder(VGroupActionObject value)
    {
        this.value = value;
    }
}
