/*
 * Mutable serializable box for one IOrchestrationBI reference; value is public and reassignable,
 * and it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an IOrchestrationBI.
 */
public class IOrchestrationHolder implements Serializable, ICLObject {
    public IOrchestrationBI value;
    static final long serialVersionUID = -6452054335568616610L;

    public IOrchestrationHolder() {
    }

    public IOrchestrationHolder(IOrchestrationBI a_dInit) {
        value = a_dInit;
    }
}
