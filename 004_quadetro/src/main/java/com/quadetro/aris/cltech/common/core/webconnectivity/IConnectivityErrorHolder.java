/*
 * Mutable box whose public value field refers to an IConnectivityErrorBI, the interface that holds
 * the connectivity error ID constants; value starts null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConnectivityErrorHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -6376127700744437629L;

    public IConnectivityErrorBI value;

    public IConnectivityErrorHolder() {

    }

    public IConnectivityErrorHolder(IConnectivityErrorBI value) {
        this.value = value;
    }

}
