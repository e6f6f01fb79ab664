/*
 * Mutable box for an AGEMessage array; the constructor stores the given array reference itself, so
 * later changes to that array show through value, which is null by default.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Hierbei handelt es sich um einen Array aus AGEMessages
 */
public class AGEMessageListHolder implements Serializable, ICLObject {
    public AGEMessage[] value;
    static final long serialVersionUID = -4414896105691933748L;

    public AGEMessageListHolder() {
    }

    public AGEMessageListHolder(AGEMessage[] a_dInit) {
        value = a_dInit;
    }
}
