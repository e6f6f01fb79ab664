/*
 * Serializable holder wrapping one StubHolder in its public mutable value field for the EJB side
 * of the converter component.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConvCmpHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 3091653290724324416L;

	public StubHolder value;

	public IConvCmpHolder() {
	}
	public IConvCmpHolder(StubHolder value) {
		this.value = value;
	}

}
