/*
 * Serializable single-slot wrapper around one VUser, exchanged with the core holder by
 * VUserHolderConvertor; value may be null.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -5811372078479329378L;

    public VUser value;

    public VUserHolder() {}

    public VUserHolder(VUser value) {
        this.value = value;
    }
}
