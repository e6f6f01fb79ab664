/*
 * A mutable box around one VBOUserType in the public value field, which the no-argument
 * constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOUserTypeHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = -8928631684766797011L;

	public VBOUserTypeHolder() {} 

	public VBOUserTypeHolder( VBOUserType value ) {
		this.value = value;
	}

    public VBOUserType  value;
}
