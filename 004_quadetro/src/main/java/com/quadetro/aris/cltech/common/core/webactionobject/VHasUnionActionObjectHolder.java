/*
 * Serializable box typed to VHasUnionActionObject, so it can hold any subclass such as
 * VGfxOccActionObject.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VHasUnionActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -2555720943826656373L;
    public VHasUnionActionObject value;

    /**
     * Leaves value null.
     */
    public VHasUnionActionObjectHolder()
    {
    }

    /**
     * Wraps the reference as given.
     */
    public VHasUnionActionObjectHolder(VHasUnionActionObject value)
    {
        this.value = value;
    }
}
