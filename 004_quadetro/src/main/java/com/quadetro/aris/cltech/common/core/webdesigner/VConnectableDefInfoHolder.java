/*
 * Wraps one VConnectableDefInfo in a public field, letting any holder of this object replace the
 * shared value.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VConnectableDefInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 4750930268235388621L;

    public VConnectableDefInfo value;

    /**
     * Value is null until a caller assigns it.
     */
    public VConnectableDefInfoHolder() {}

    public VConnectableDefInfoHolder(VConnectableDefInfo value_)
    {
        value = value_;
    }
}
