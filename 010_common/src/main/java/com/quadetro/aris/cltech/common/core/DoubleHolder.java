package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout double parameter of the core interfaces.
 */
public class DoubleHolder implements Serializable, ICLObject
{
    public DoubleHolder()
    {
    }

    public DoubleHolder(double value)
    {
        this.value = value;
    }

    public double value;
}
