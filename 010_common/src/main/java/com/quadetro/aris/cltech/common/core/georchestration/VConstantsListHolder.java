/*
 * Mutable box for a VConstant array; the constructor keeps the given array reference rather than a
 * copy, so later edits to it show through value, which is null by default.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Hierbei handelt es sich um einen Array aus VConstants
 */
public class VConstantsListHolder implements Serializable, ICLObject {
    public VConstant[] value;
    static final long serialVersionUID = -7651781289646758284L;

    public VConstantsListHolder() {
    }

    public VConstantsListHolder(VConstant[] a_dInit) {
        value = a_dInit;
    }
}
