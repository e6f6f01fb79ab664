/*
 * Serializable, mutable box for a VDMSCredentials array; the no-argument constructor leaves value
 * null, and the other constructor stores the given array itself.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSCredentialsList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2675879120507377837L;
    public VDMSCredentials[] value;

    public VDMSCredentialsList_tHolder() {
    }

    public VDMSCredentialsList_tHolder(VDMSCredentials[] value) {
        this.value = value;
    }
}
