/*
 * Mutable wrapper around one TransferOptionEx; a callee that replaces value changes what the
 * caller holding the same wrapper sees.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransferOptionExHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -556744255974723310L;
    
    public TransferOptionEx value;
    
    public TransferOptionExHolder() {
    }

    public TransferOptionExHolder(TransferOptionEx value) {
        this.value = value;
    }
}
