/*
 * Wraps a VBOSubject array. The constructor keeps the caller's array itself rather than a copy, so
 * later changes to its elements show through here.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectListHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = -4334584046062856212L;

	public VBOSubjectListHolder() {} 

	public VBOSubjectListHolder( VBOSubject value[] ) {
		this.value = value;
	}

    public VBOSubject value[];
}
