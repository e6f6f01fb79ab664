/*
 * Serializable wrapper that holds an array of VLockEntry in a public value field;
 * VLockEntryList_tHolderConvertor maps it across packages.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VLockEntryList_tHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -3068444393481367859L;
    public VLockEntry[] value;
    public VLockEntryList_tHolder()
    {
    }
    public VLockEntryList_tHolder(VLockEntry[] par_value)
    {
        value = par_value;
    }
}
