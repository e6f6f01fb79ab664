/*
 * Boxes an int array in one public mutable field, storing the array given to the constructor
 * itself rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VEPSAIDListHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -2922525463151791615L;
    public int[] value;

    public VEPSAIDListHolder() {}

    public VEPSAIDListHolder(int[] value)
    {
        this.value = value;
    }
}
