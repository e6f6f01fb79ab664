/*
 * Wraps one VExportProperties2 in a serializable object whose public value field can be read or
 * reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportProperties2Holder
    implements Serializable, ICLObject
{

    public VExportProperties2Holder()
    {
    }

    /**
     * Stores the reference as given; the no-arg constructor leaves value null instead.
     */
    public VExportProperties2Holder(VExportProperties2 value)
    {
        this.value = value;
    }

    public VExportProperties2 value;
    static final long serialVersionUID = 7888127158522556776L;
}
