/*
 * Mutable serializable box for one IDiagramViewBI reference; value is public and reassignable, and
 * it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an IDiagramViewBI.
 */
public class IDiagramViewHolder implements Serializable, ICLObject {
    public IDiagramViewBI value;
    static final long serialVersionUID = -4937431833904971254L;

    public IDiagramViewHolder() {
    }

    public IDiagramViewHolder(IDiagramViewBI a_dInit) {
        value = a_dInit;
    }
}
