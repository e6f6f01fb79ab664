/*
 * Wraps one VItemKindCounter2 in a serializable object whose public value field can be read or
 * reassigned.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounter2Holder
    implements Serializable, ICLObject
{

    public VItemKindCounter2Holder()
    {
    }

    /**
     * Stores the reference as given; the no-arg constructor leaves value null instead.
     */
    public VItemKindCounter2Holder(VItemKindCounter2 value)
    {
        this.value = value;
    }

    public VItemKindCounter2 value;
    static final long serialVersionUID = 2686330935300073203L;
}
