/*
 * Mutable serializable wrapper around a String array, exposed through the public value field so a
 * caller can read or replace it.
 */
package com.quadetro.aris.cltech.common.core.solar.ISolarPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class MethodConfigurationListHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -6757324468965626044L;

    public String[] value;

    public MethodConfigurationListHolder()
    {
    }

    public MethodConfigurationListHolder(String[] aValue)
    {
        // Stores the reference itself, so the caller and the holder share one array.
        value = aValue;
    }

}
