/*
 * Mutable serializable box for one IConstantsPoolBI reference; value is public and reassignable,
 * and it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an IConstantsPoolBI.
 */
public class IConstantsPoolHolder implements Serializable, ICLObject {
    public IConstantsPoolBI value;
    static final long serialVersionUID = -5407117298976394777L;

    public IConstantsPoolHolder() {
    }

    public IConstantsPoolHolder(IConstantsPoolBI a_dInit) {
        value = a_dInit;
    }
}
