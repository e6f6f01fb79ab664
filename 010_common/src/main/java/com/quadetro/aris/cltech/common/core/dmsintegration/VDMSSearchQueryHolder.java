/*
 * Serializable box holding one VDMSSearchQuery in a public field, where the no-argument
 * constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *  VDMSSearchQuery Holder
 */
public class VDMSSearchQueryHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -524856477656083895L;

    public VDMSSearchQuery value;

    public VDMSSearchQueryHolder() {
    }

    public VDMSSearchQueryHolder(VDMSSearchQuery value) {
        this.value = value;
    }
}
