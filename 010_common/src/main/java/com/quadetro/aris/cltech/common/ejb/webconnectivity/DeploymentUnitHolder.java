/*
 * Serializable wrapper around a single ejb DeploymentUnit, kept in a public mutable field.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DeploymentUnitHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 184982655737615016L;

    /**
     * May be null; the holder imposes no checks.
     */
    public DeploymentUnit value;

    public DeploymentUnitHolder() {
    }

    public DeploymentUnitHolder(DeploymentUnit value) {
        this.value = value;
    }

}
