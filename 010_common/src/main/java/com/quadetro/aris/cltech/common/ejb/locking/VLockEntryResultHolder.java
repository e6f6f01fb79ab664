/*
 * Serializable wrapper that holds one VLockEntryResult in a public value field. The constructor
 * sets the field, and the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VLockEntryResultHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 8504329499194355615L;
    public VLockEntryResult value;
    public VLockEntryResultHolder()
    {
    }
    public VLockEntryResultHolder(VLockEntryResult par_value)
    {
        value = par_value;
    }
}
