/*
 * Serializable box for one VGfxOccActionObject in its public value field.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGfxOccActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -1342920069001213966L;
    public VGfxOccActionObject value;

    /**
     * Value is null at first.
     */
    public VGfxOccActionObjectHolder()
    {
    }

    /**
     * Stores the argument directly, null included.
     */
    public VGfxOccActionObjectHolder(VGfxOccActionObject value)
    {
        this.value = value;
    }
}
