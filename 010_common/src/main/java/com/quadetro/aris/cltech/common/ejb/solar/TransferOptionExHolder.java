/*
 * Serializable mutable box carrying one TransferOptionEx in a public field, which may be null.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for transfer options
 * 
 * 
 */
public class TransferOptionExHolder implements Serializable, ICLObject {
    /**
     * Keep fixed so serialized holders stay readable across builds.
     */
    static final long serialVersionUID = 6647091719871211514L;

    public TransferOptionEx value;

    public TransferOptionExHolder() {
    }

    public TransferOptionExHolder(TransferOptionEx value) {
        this.value = value;
    }
}
