/*
 * Mutable serializable box for one VDatabaseActionObject, reassignable through its public value
 * field.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDatabaseActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = 8398559636707622152L;
    public VDatabaseActionObject value;

    /**
     * The value is null at first.
     */
    public VDatabaseActionObjectHolder()
    {
    }

    /**
     * Keeps the caller's reference without copying it.
     */
    public VDatabaseActionObjectHolder(VDatabaseActionObject value)
    {
        this.value = value;
    }
}
