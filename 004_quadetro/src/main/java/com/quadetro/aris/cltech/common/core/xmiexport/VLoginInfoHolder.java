/*
 * Wraps one VLoginInfo in a serializable object whose public value field can be read or
 * reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLoginInfoHolder
    implements Serializable, ICLObject
{

    public VLoginInfoHolder()
    {
    }

    /**
     * Stores the reference as given; the no-arg constructor leaves value null.
     */
    public VLoginInfoHolder(VLoginInfo value)
    {
        this.value = value;
    }

    public VLoginInfo value;
    static final long serialVersionUID = 6286462455324304288L;
}
