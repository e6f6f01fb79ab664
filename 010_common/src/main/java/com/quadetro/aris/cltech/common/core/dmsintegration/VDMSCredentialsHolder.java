/*
 * Serializable box holding one VDMSCredentials record in a public field, where the no-argument
 * constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *  VDMSCredentials Holder
 */
public class VDMSCredentialsHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -6248088736411445963L;

    public VDMSCredentials value;

    public VDMSCredentialsHolder() {
    }

    public VDMSCredentialsHolder(VDMSCredentials value) {
        this.value = value;
    }
}
