package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds a VMTInfo array by reference. The constructor does not copy it, and the array may be null.
 */
public class VMTInfoList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -454907474716963660L;

    /**
     * Empty constructor of the holder class
     */
    public VMTInfoList_tHolder()
    {
        // empty constructor
    }

    /**
     * Constructor with arguments for all member attributes
     */
    public VMTInfoList_tHolder(VMTInfo[] value)
    {
        this.value = value;
    }

    public VMTInfo[] value;
    // end of member attributes
}
