/*
 * Wraps one VFailedToDeleteConDefInfo in a public field, so a replaced entry is seen by every
 * holder of this object.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFailedToDeleteConDefInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -4444253142021697123L;

    public VFailedToDeleteConDefInfo value;

    public VFailedToDeleteConDefInfoHolder()
    {
        // Value is null until a caller assigns it.
        super();
    }

    public VFailedToDeleteConDefInfoHolder(VFailedToDeleteConDefInfo value_)
    {
        value = value_;
    }
}
