package com.quadetro.aris.cltech.common.core;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an out or inout String parameter of the core interfaces.
 */
public class StringHolder implements Serializable, ICLObject
{
    public StringHolder()
    {
    }

    public StringHolder(String value)
    {
        this.value = value;
    }

    public String value;

    public String getValue()
    {
        return value;
    }
}
