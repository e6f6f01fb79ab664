/*
 * Serializable box for one VExtCxnOccActionObject, reassignable through its public value field.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExtCxnOccActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -7521480697205756560L;
    public VExtCxnOccActionObject value;

    /**
     * Starts with value set to null.
     */
    public VExtCxnOccActionObjectHolder()
    {
    }

    /**
     * Keeps the argument's reference itself, not a copy.
     */
    public VExtCxnOccActionObjectHolder(VExtCxnOccActionObject value)
    {
        this.value = value;
    }
}
