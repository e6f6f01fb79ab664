/*
 * Wraps a VSOID array by reference; the array may contain VSXIOID elements too, and an empty or
 * null array is stored as given without checks.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 6661699453286061745L;

    public VSOIDList_tHolder()
    	{}

    public VSOIDList_tHolder(VSOID[] value)
    {
    	this.value = value;
    }

    /**
            * Eigenschaftswert Value dieser Struktur.
            */
    public VSOID[] value;

}
