package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout byte parameter of the core interfaces.
 */
public class ByteHolder implements Serializable, ICLObject
{
    public ByteHolder()
    {
    }

    public ByteHolder(byte value)
    {
        this.value = value;
    }

    public byte value;
}
