/*
 * Mutable box with one public field holding a single VDMSObject, which callers can read or
 * replace. The value may be null.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSObjectHolder implements Serializable, ICLObject {

        static final long serialVersionUID = -81611425358808391L;

    public VDMSObject value;

    public VDMSObjectHolder() {}

    public VDMSObjectHolder(VDMSObject initialValue) {
        this.value = initialValue;
    }
}
