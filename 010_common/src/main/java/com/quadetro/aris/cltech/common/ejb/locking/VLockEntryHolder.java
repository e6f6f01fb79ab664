/*
 * Serializable wrapper that holds one VLockEntry in a public value field;
 * VLockEntryHolderConvertor maps it across packages.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VLockEntryHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -948667742054176435L;
    public VLockEntry value;
    public VLockEntryHolder()
    {
    }
    public VLockEntryHolder(VLockEntry par_value)
    {
        value = par_value;
    }
}
