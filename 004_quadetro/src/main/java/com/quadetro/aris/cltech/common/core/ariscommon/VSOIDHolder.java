/*
 * Wraps one VSOID reference in a public mutable field; because a VSXIOID is a VSOID, the field can
 * also carry that subclass.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -7119601524408172296L;

    public VSOIDHolder()
    	{}

    public VSOIDHolder(VSOID value)
    	{
    	this.value = value;
    	}

    /**
             * Eigenschaftswert Value dieser Struktur.
             */
    public VSOID value;

}
