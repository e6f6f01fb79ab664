/*
 * Mutable box around a DeploymentUnit array; the constructor stores the array reference as given,
 * so null or an empty array pass straight through.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DeploymentUnitListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -7752077028739387530L;

    public DeploymentUnit[] value;

    public DeploymentUnitListHolder() {

    }

    public DeploymentUnitListHolder(DeploymentUnit[] value) {
        this.value = value;
    }

}
