/*
 * Serializable ICLObject wrapper that carries an array of ejb VDMSResultEntry objects in a public,
 * mutable value field, created empty or around a given array.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSResultEntryList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8864111336323190133L;
    public com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSResultEntry[] value;

    public VDMSResultEntryList_tHolder() {
    }

    public VDMSResultEntryList_tHolder(com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSResultEntry[] value) {
        this.value = value;
    }
}
