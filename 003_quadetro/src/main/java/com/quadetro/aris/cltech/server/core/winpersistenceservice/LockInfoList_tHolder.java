/*
 * Serializable mutable box around a VLockInfo array in a public field, letting a callee hand back
 * a list; it is null when built without an argument.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LockInfoList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -3111307758471771420L;

    public VLockInfo[] value;

    public LockInfoList_tHolder()
    {}

    public LockInfoList_tHolder(VLockInfo[] value)
    { this.value = value; }
}
