/*
 * Serializable, mutable box for one VDMSCredentials; the no-argument constructor leaves value
 * null, and VDMSCredentialsHolderConvertor reads and writes value directly.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for <code>VDMSCredentials</code>.
 */
public class VDMSCredentialsHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4785200050378564511L;
    public VDMSCredentials value;

    public VDMSCredentialsHolder() {
    }

    public VDMSCredentialsHolder(VDMSCredentials value) {
        this.value = value;
    }
}
