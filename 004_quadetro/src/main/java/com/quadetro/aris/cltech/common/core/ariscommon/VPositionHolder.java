/*
 * Wraps one VPosition reference in a public field so code sharing the holder can swap the
 * position; it starts null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPositionHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -4618325396214129506L;

    public VPositionHolder()
    {}

    public VPositionHolder(VPosition value)
    {
    	this.value = value;
    }

    /**
     * Eigenschaftswert Value dieser Struktur.
     */
    public VPosition value;
}
