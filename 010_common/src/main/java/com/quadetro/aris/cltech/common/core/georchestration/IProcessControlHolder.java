/*
 * Mutable serializable box for one IProcessControlBI reference; value is public and may be
 * reassigned, and it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an IProcessControlBI.
 */
public class IProcessControlHolder implements Serializable, ICLObject {
    public IProcessControlBI value;
    static final long serialVersionUID = 801874127530020422L;

    public IProcessControlHolder() {
    }

    public IProcessControlHolder(IProcessControlBI a_dInit) {
        value = a_dInit;
    }
}
