/*
 * Wraps one VCxnInfo in a public field shared by whoever holds this object.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCxnInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 291574132532997246L;

    public VCxnInfo value;

    /**
     * Value stays null until assigned.
     */
    public VCxnInfoHolder() {}

    public VCxnInfoHolder(VCxnInfo value_)
    {
        value = value_;
    }
}
