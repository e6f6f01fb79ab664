package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout int parameter of the core interfaces.
 */
public class IntHolder implements Serializable, ICLObject
{
    public IntHolder()
    {
    }

    public IntHolder(int value)
    {
        this.value = value;
    }

    public int value;
}
