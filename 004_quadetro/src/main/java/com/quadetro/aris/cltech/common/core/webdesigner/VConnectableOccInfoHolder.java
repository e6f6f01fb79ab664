/*
 * Wraps one VConnectableOccInfo in a public mutable field shared by everyone holding this holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VConnectableOccInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -6260524694328833336L;

    public VConnectableOccInfo value;

    /**
     * Value stays null after this constructor.
     */
    public VConnectableOccInfoHolder() {}

    public VConnectableOccInfoHolder(VConnectableOccInfo value_)
    {
        value = value_;
    }
}
