/*
 * Mutable serializable box for one ESeverity; value is public and reassignable, and it stays null
 * until set or passed to the constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an ESeverity.
 */
public class ESeverityHolder implements Serializable, ICLObject {
    public ESeverity value;
    static final long serialVersionUID = -9113974745479952283L;

    public ESeverityHolder() {
    }

    public ESeverityHolder(ESeverity a_dInit) {
        value = a_dInit;
    }
}
