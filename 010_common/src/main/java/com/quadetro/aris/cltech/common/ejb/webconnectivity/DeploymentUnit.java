package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class DeploymentUnit implements Serializable, ITLObject {
    static final long serialVersionUID = 1043822629452998636L;
    public VSOID oid;
    public String deploymentUnitName;
    
    public DeploymentUnit () {
    }
    
    public DeploymentUnit (VSOID oid, String deploymentUnitName) {
        this.oid = oid;
        this.deploymentUnitName = deploymentUnitName;
    }
}
