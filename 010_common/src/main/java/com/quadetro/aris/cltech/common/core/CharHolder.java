package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout char parameter of the core interfaces.
 */
public class CharHolder implements Serializable, ICLObject
{
    public CharHolder()
    {
    }

    public CharHolder(char value)
    {
        this.value = value;
    }

    public char value;
}
