/*
 * Wraps one VFPAssignedOrNot in a public mutable field that every sharer of the holder sees.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFPAssignedOrNotHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -8625681673982805978L;

    public VFPAssignedOrNot value;

    public VFPAssignedOrNotHolder()
    {
        // Value stays null until a caller sets it.
        super();
    }

    public VFPAssignedOrNotHolder(VFPAssignedOrNot value_)
    {
        value = value_;
    }
}
