/*
 * A mutable box around one VBOSubject in the public value field, which stays null when the object
 * is built with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 5743078549195103795L;

	public VBOSubjectHolder() {} 

	public VBOSubjectHolder( VBOSubject value ) {
		this.value = value;
	}

    public VBOSubject  value;
}
