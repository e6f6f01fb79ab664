/*
 * Mutable serializable box for one VDeployResult; value is public and reassignable, and it is null
 * after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an VDeployResult.
 */
public class VDeployResultHolder implements Serializable, ICLObject {
    public VDeployResult value;
    static final long serialVersionUID = 8410387792174014008L;

    public VDeployResultHolder() {
    }

    public VDeployResultHolder(VDeployResult a_dInit) {
        value = a_dInit;
    }
}
