/*
 * Wraps one VPeriod reference in a public mutable field; the no-argument constructor leaves it
 * null, and the other stores the given reference unchanged.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPeriodHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -569077533235247466L;

    public VPeriodHolder()
    	{}

    public VPeriodHolder(VPeriod value)
    {
    	this.value = value;
    }

    /**
            * Eigenschaftswert Value dieser Struktur.
            */
    public VPeriod value;

}
