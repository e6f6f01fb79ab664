/*
 * Wraps one VTime reference in a public field; the constructor stores the reference itself, so
 * changes to that VTime remain visible through the holder.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTimeHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -7729587375855133067L;

    public VTimeHolder()
    	{}

    public VTimeHolder(VTime value)
    {
    	this.value = value;
    }

    /**
            * Eigenschaftswert Value dieser Struktur.
            */
    public VTime value;
}
