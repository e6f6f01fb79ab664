/*
 * Mutable serializable box for one VDeployError; value is public and reassignable, and it is null
 * after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an VDeployError.
 */
public class VDeployErrorHolder implements Serializable, ICLObject {
    public VDeployError value;
    static final long serialVersionUID = 4955686204940412036L;

    public VDeployErrorHolder() {
    }

    public VDeployErrorHolder(VDeployError a_dInit) {
        value = a_dInit;
    }
}
