/*
 * Serializable wrapper holding an array of VSimResponse in the public value field. The field is
 * set by the second constructor and is null after the no-argument one.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponsesHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2740687657559234451L;
    public VSimResponse[] value;

    public VSimResponsesHolder() {}

    public VSimResponsesHolder(VSimResponse[] value) {
       this.value = value;
    }

}
