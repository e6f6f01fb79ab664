/*
 * Holds an array of VFailedToDeleteConDefInfo entries in a public field that callers can read,
 * fill or replace.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFailedToDeleteConDefInfoListHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 3499389483124003418L;

    public VFailedToDeleteConDefInfo[] value;

    public VFailedToDeleteConDefInfoListHolder()
    {
        // Leaves value null, which differs from an empty array and must be checked before
        // iterating.
        super();
    }

    public VFailedToDeleteConDefInfoListHolder(VFailedToDeleteConDefInfo[] value_)
    {
        // Stores the given array reference itself, so later element changes stay visible.
        value = value_;
    }
}
