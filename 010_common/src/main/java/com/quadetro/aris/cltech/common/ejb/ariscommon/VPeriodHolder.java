/*
 * Serializable wrapper around one VPeriod. VPeriodHolderConvertor reads and replaces its value
 * when converting between layers.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds a single VPeriod value.
 **/
public class VPeriodHolder  implements Serializable, ICLObject
{
		static final long serialVersionUID = 841629208527368026L;

    /**
     * May be null; VPeriodConvertor then passes null through.
     */
    public VPeriod value;


    public VPeriodHolder()
    {
    }


    public VPeriodHolder(final VPeriod objV)
    {
        this.value = objV;
    }


}
