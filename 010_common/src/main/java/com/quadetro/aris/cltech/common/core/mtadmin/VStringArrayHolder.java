/*
 * Wraps a String array in a public value field whose reference can be set or swapped later; it
 * starts null.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VStringArrayHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 7870839909050511343L;
	
	public String[] value;
	
	public VStringArrayHolder() {}
	
	public VStringArrayHolder(String[] value)
	{
		this.value = value;
	}
}
