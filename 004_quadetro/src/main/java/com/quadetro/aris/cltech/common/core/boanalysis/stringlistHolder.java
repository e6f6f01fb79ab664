/*
 * Wraps a String array in the public value field and stores the caller's array itself. The
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringlistHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 6563572189750592458L;

	public stringlistHolder() {} 

	public stringlistHolder( String value[] ) {
		this.value = value;
	}

    public String value[];
}
