package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout boolean parameter of the core interfaces.
 */
public class BooleanHolder implements Serializable, ICLObject
{
    public BooleanHolder()
    {
    }

    public BooleanHolder(boolean value)
    {
        this.value = value;
    }

    public boolean value;

    public boolean getValue()
    {
        return value;
    }
}
