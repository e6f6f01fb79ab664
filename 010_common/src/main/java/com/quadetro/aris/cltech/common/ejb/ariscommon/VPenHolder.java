package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds a single VPen value.
 **/
public class VPenHolder  implements Serializable, ICLObject
{
	    /**
	     * This value is fixed so that serialized holders stay readable. Changing it breaks
	     * deserializing streams written with the old value.
	     */
	    static final long serialVersionUID = -8546842964728036656L;

    public VPen value;

    /**
     * The default constructor for VPenHolder.
     */
    public VPenHolder()
    {
    }

    /**
     * Constructs a fully initialized VPenHolder.
     *
     * @param value the initial value of the new VPenHolder.
     */
    public VPenHolder(final VPen value)
    {
        this.value = value;
    }
}
