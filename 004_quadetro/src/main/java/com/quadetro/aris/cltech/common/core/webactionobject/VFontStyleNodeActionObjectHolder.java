/*
 * Serializable box for one VFontStyleNodeActionObject in a public, reassignable field.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFontStyleNodeActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -9092931885997199808L;
    public VFontStyleNodeActionObject value;

    /**
     * Value defaults to null.
     */
    public VFontStyleNodeActionObjectHolder()
    {
    }

    /**
     * Stores the given reference without copying it.
     */
    public VFontStyleNodeActionObjectHolder(VFontStyleNodeActionObject value)
    {
        this.value = value;
    }
}
