package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout short parameter of the core interfaces.
 */
public class ShortHolder implements Serializable, ICLObject
{
    public ShortHolder()
    {
    }

    public ShortHolder(short value)
    {
        this.value = value;
    }

    public short value;
}
