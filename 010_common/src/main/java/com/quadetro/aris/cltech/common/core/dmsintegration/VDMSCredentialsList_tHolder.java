/*
 * Serializable box around an array of VDMSCredentials, where the constructor keeps the caller's
 * array reference itself, so later changes to that array show through.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSCredentialsList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3014264746118410825L;
    public VDMSCredentials[] value;

    public VDMSCredentialsList_tHolder() {
    }

    public VDMSCredentialsList_tHolder(VDMSCredentials[] value) {
        this.value = value;
    }
}
