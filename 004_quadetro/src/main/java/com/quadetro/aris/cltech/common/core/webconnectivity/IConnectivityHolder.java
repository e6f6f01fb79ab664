/*
 * Mutable box holding one IConnectivityBI reference in a public field; the no-argument constructor
 * leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConnectivityHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -971574424085477831L;

    public IConnectivityBI value;

    public IConnectivityHolder() {

    }

    public IConnectivityHolder(IConnectivityBI value) {
        this.value = value;
    }

}
