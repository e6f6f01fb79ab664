/*
 * Boxes a single VSimParameters reference in a serializable public field so it can be passed
 * around and replaced as one object.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimParametersHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5300188155145145285L;
    
    public VSimParameters value;
    
    public VSimParametersHolder() {
	}
    
    public VSimParametersHolder(VSimParameters value) {
    	this.value = value;
    }
}
