/*
 * Holds an array of VFPAssignedOrNot pairs in a public field that callers can read or replace.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFPAssignedOrNotListHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 8715382140493394335L;

    public VFPAssignedOrNot[] value;

    public VFPAssignedOrNotListHolder()
    {
        super();
    }

    public VFPAssignedOrNotListHolder(VFPAssignedOrNot[] value_)
    {
        // The array reference is stored without copying, so element edits made elsewhere show up
        // here.
        value = value_;
    }
}
