/*
 * Serializable box holding one VDMSResultEntry in a public field, where the no-argument
 * constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *  VDMSResultEntry Holder
 */
public class VDMSResultEntryHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8211630845629630677L;

    public VDMSResultEntry value;

    public VDMSResultEntryHolder() {
    }

    public VDMSResultEntryHolder(VDMSResultEntry value) {
        this.value = value;
    }
}
