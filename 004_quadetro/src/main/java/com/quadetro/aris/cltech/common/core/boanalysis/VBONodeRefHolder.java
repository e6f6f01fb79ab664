/*
 * A mutable box around one VBONodeRef. The value field is public, so any holder can read or
 * replace it, and the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeRefHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 7693682550284579676L;

	public VBONodeRefHolder() {} 

	public VBONodeRefHolder( VBONodeRef value ) {
		this.value = value;
	}

    public VBONodeRef  value;
}
