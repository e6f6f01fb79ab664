/*
 * Mutable serializable box for one IAGEBI reference; value is public and reassignable, and null
 * after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an IAGEBI.
 */
public class IAGEHolder implements Serializable, ICLObject {
    public IAGEBI value;
    static final long serialVersionUID = -1170188982043366022L;

    public IAGEHolder() {
    }

    public IAGEHolder(IAGEBI a_dInit) {
        value = a_dInit;
    }
}
