package com.quadetro.aris.cltech.common.core.baseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A key and its value, both strings.
 */
public class ValuePair implements Serializable, ICLObject
{
    public String _getCLID()
    {
        return "IDL:baseservice/ValuePair:1.0";
    }

    public ValuePair()
    {
    }

    public ValuePair(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
}
