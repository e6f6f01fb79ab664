/*
 * Wraps a single VAttributeInfo in a public mutable field, so any code sharing the holder sees the
 * replacement when the wrapped object is swapped.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttributeInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -3381991945085484166L;

    // use common VAttributeInfo
    public VAttributeInfo value;

    /**
     * Leaves value null until a caller assigns it.
     */
    public VAttributeInfoHolder() {}

    public VAttributeInfoHolder(VAttributeInfo value_)
    {
        value = value_;
    }
}
