package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Wraps one VMTInfo. The value may be null and is stored by reference.
 */
public class VMTInfoHolder
    implements Serializable, ICLObject
{
    /**
     * Changing this breaks reading holders serialized with the current value.
     */
    static final long serialVersionUID = 3663749093636476218L;

    /**
     * Empty constructor of the holder class
     */
    public VMTInfoHolder()
    {
        // empty constructor
    }

    /**
     * Constructor with arguments for all member attributes
     */
    public VMTInfoHolder(VMTInfo value)
    {
        this.value = value;
    }

    public VMTInfo value;
    // end of member attributes
}
