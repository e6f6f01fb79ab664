/*
 * Pairs a VSOID with a deployment unit name; IConnectivityBI.getDeploymentUnits returns arrays of
 * it, and a VSOID of this kind is what getServiceInterfaces takes.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DeploymentUnit implements Serializable, ICLObject {

    static final long serialVersionUID = -6192578808470141227L;

    public VSOID oid;
    public String deploymentUnitName;

    public DeploymentUnit() {

    }

    public DeploymentUnit(VSOID oid, String deploymentUnitName) {
        this.oid = oid;
        this.deploymentUnitName = deploymentUnitName;
    }

    /**
     * Returns a fixed type identifier string, the same for every instance.
     */
    public String _getCLID() {
        return "IDL:webconnectivity/DeploymentUnit:1.0";
    }
}
