package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout float parameter of the core interfaces.
 */
public class FloatHolder implements Serializable, ICLObject
{
    public FloatHolder()
    {
    }

    public FloatHolder(float value)
    {
        this.value = value;
    }

    public float value;
}
