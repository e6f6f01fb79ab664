/*
 * Wraps one VItemKindCounter in a serializable object whose public value field can be read or
 * reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterHolder
    implements Serializable, ICLObject
{

    public VItemKindCounterHolder()
    {
    }

    /**
     * Stores the reference as given; the no-arg constructor leaves value null instead.
     */
    public VItemKindCounterHolder(VItemKindCounter value)
    {
        this.value = value;
    }

    public VItemKindCounter value;
    static final long serialVersionUID = 6578816479755505115L;
}
