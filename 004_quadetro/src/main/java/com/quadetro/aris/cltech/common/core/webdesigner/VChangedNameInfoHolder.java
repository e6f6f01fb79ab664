/*
 * Wraps one VChangedNameInfo in a public mutable field, so every sharer of the holder sees a
 * swapped value.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VChangedNameInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -318458795748216667L;

    public VChangedNameInfo value;

    /**
     * Value remains null after this constructor.
     */
    public VChangedNameInfoHolder() {}

    public VChangedNameInfoHolder(VChangedNameInfo value_)
    {
        value = value_;
    }
}
