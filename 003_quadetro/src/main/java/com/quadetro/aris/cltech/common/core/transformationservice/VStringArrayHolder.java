/*
 * Serializable box for a String array in a public field. The constructor stores the given array
 * reference itself, so later changes to that array show through value.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VStringArrayHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2507998852739710628L;
    public String[] value;

    public VStringArrayHolder() {
    }

    public VStringArrayHolder(String[] p_value) {
        this.value = p_value;
    }
}
