/*
 * Mutable box for a VDeployError array; the constructor keeps the caller's array reference rather
 * than a copy, so later edits to that array show through value, which defaults to null.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Hierbei handelt es sich um einen Array aus VDeployErrors
 */
public class VDeployErrorListHolder implements Serializable, ICLObject {
    public VDeployError[] value;
    static final long serialVersionUID = -873919541034402766L;

    public VDeployErrorListHolder() {
    }

    public VDeployErrorListHolder(VDeployError[] a_dInit) {
        value = a_dInit;
    }
}
