/*
 * Serializable wrapper carrying an array of VSimResponseValue in its public value field. The field
 * stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponseValuesHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7796585901736762073L;
    public VSimResponseValue[] value;

    public VSimResponseValuesHolder() {}

    public VSimResponseValuesHolder(VSimResponseValue[] value) {
       this.value = value;
    }
}
