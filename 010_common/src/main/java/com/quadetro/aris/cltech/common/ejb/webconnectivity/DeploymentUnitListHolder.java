/*
 * Serializable wrapper around an ejb DeploymentUnit array, kept in a public mutable field.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DeploymentUnitListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -7191931303612979205L;

    /**
     * May be null or contain null elements.
     */
    public DeploymentUnit[] value;

    public DeploymentUnitListHolder() {
    }

    public DeploymentUnitListHolder(DeploymentUnit[] value) {
        this.value = value;
    }

}
