/*
 * Mutable box for a String array. The array is kept by reference, so callers share its elements.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringListHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 1883897636794362166L;
    public String value[];

    public StringListHolder()
    {
    }

    public StringListHolder(String _value[])
    {
        value = _value;
    }
}
