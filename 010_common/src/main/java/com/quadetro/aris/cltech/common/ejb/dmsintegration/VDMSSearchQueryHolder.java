/*
 * Serializable ICLObject wrapper that carries one ejb VDMSSearchQuery in a public, mutable value
 * field, created empty or around a given query.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSSearchQueryHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1474257558420008610L;
    public com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSSearchQuery value;

    public VDMSSearchQueryHolder() {
    }

    public VDMSSearchQueryHolder(com.quadetro.aris.cltech.common.ejb.dmsintegration.VDMSSearchQuery value) {
        this.value = value;
    }
}
