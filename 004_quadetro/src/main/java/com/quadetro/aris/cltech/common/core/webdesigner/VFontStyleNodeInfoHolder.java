/*
 * Wraps one VFontStyleNodeInfo in a public mutable field, so a swapped node is visible to every
 * holder of this object.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFontStyleNodeInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 2791156497537939318L;

    public VFontStyleNodeInfo value;

    public VFontStyleNodeInfoHolder()
    {
        // Value stays null until assigned.
        super();
    }

    public VFontStyleNodeInfoHolder(VFontStyleNodeInfo value_)
    {
        value = value_;
    }
}
