/*
 * Holds a single VPen reference in a public field; the no-argument constructor leaves it null
 * until a caller assigns one.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPenHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 1683782025986618181L;

    public VPenHolder()
    	{}

    public VPenHolder(VPen value)
    {
    	this.value = value;
    }

    /**
            * Eigenschaftswert Value dieser Struktur.
            */
    public VPen value;
}
