/*
 * Serializable box for one VDefActionObject. Its type lets it hold any subclass in the definition
 * branch.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDefActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -2386923571237409185L;
    public VDefActionObject value;

    /**
     * Value stays null until assigned.
     */
    public VDefActionObjectHolder()
    {
    }

    /**
     * Wraps the argument as given.
     */
    public VDefActionObjectHolder(VDefActionObject value)
    {
        this.value = value;
    }
}
