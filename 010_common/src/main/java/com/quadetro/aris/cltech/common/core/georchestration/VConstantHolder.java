/*
 * Mutable serializable box for one VConstant; value is public and reassignable, and it stays null
 * until set or passed to the constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an VConstant.
 */
public class VConstantHolder implements Serializable, ICLObject {
    public VConstant value;
    static final long serialVersionUID = 9059890008930604453L;

    public VConstantHolder() {
    }

    public VConstantHolder(VConstant a_dInit) {
        value = a_dInit;
    }
}
