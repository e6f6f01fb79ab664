/*
 * Serializable box with a public VRevisionEntry field, letting one revision entry be passed in or
 * out by reference.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VRevisionEntryHolder implements Serializable, ICLObject
{

    public VRevisionEntry value;

    static final long serialVersionUID = 5608288629608074058L;

    public VRevisionEntryHolder() {
    }

    public VRevisionEntryHolder(VRevisionEntry r) {
        this.value = r;
    }

}
