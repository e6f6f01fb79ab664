/*
 * Serializable mutable box carrying one TransferOption in a public field that may be null.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for transfer options
 *
 *
 */
public class TransferOptionHolder implements Serializable, ICLObject {
    /**
     * Fixed so serialized holders stay compatible.
     */
    static final long serialVersionUID = -6573795051735418478L;

    public TransferOption value;

    public TransferOptionHolder() {
    }

    public TransferOptionHolder(TransferOption value) {
        this.value = value;
    }
}
