/*
 * Holds an array of VCxnDefActionObject in a public mutable field, so code sharing the holder sees
 * a replaced array.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCxnDefActionObjectListHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 9027321482671673662L;

    public VCxnDefActionObject[] value;

    /**
     * Value is null after this constructor, not an empty array.
     */
    public VCxnDefActionObjectListHolder() {}

    public VCxnDefActionObjectListHolder(VCxnDefActionObject[] value_)
    {
        // Stores the caller's array reference unchanged, so later element changes appear through
        // both references.
        value = value_;
    }
}
