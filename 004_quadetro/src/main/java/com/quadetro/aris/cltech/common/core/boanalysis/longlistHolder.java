/*
 * Wraps an int array in the public value field and stores the caller's array itself. The
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class longlistHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = -6626326515654891586L;

	public longlistHolder() {} 

	public longlistHolder( int value[] ) {
		this.value = value;
	}

    public int value[];
}
