/*
 * Serializable wrapper around a VUser array, converted to and from the core holder by
 * VUserList_tHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -8292141241252974181L;

    public VUser[] value;

    public VUserList_tHolder() {}

    public VUserList_tHolder(VUser[] value) {
        this.value = value;
    }
}
