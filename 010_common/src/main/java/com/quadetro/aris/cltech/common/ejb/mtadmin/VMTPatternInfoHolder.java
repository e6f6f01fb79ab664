/*
 * Serializable wrapper that carries one ejb-package VMTPatternInfo in its public value field,
 * which either constructor sets or leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTPatternInfoHolder implements Serializable, ICLObject{

	static final long serialVersionUID = 4617826245729533398L;

	public VMTPatternInfo value;

	public VMTPatternInfoHolder() {
	}

	public VMTPatternInfoHolder(VMTPatternInfo value) {
	    this.value = value;
	}
	
}
