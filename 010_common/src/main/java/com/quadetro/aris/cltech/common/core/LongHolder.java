package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout long parameter of the core interfaces.
 */
public class LongHolder implements Serializable, ICLObject
{
    public LongHolder()
    {
    }

    public LongHolder(long value)
    {
        this.value = value;
    }

    public long value;
}
