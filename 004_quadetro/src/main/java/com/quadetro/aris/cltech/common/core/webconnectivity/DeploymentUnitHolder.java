/*
 * Mutable box holding one DeploymentUnit in a public field; the no-argument constructor leaves
 * value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DeploymentUnitHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 3545765192841058270L;

    public DeploymentUnit value;

    public DeploymentUnitHolder() {

    }

    public DeploymentUnitHolder(DeploymentUnit value) {
        this.value = value;
    }

}
