/*
 * A mutable box around one VBOOperation in the public value field. The no-argument constructor
 * leaves value null until something assigns it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOOperationHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = -4719971218351639182L;

	public VBOOperationHolder() {} 

	public VBOOperationHolder( VBOOperation value ) {
		this.value = value;
	}

    public VBOOperation  value;
}
