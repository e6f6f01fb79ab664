package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Mutable serializable box for one VBOOperation; value stays null after the no-argument
 * constructor.
 */
public class VBOOperationHolder implements Serializable, ICLObject {
    
    static final long serialVersionUID = -3589155792173173735L;

    public VBOOperation value;

    public VBOOperationHolder() {
    }

    public VBOOperationHolder(VBOOperation value) {
        this.value = value;
    }
}
