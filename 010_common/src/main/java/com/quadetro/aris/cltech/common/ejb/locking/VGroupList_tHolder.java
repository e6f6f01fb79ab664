/*
 * Serializable, mutable box holding a VGroup array in the public value field; the constructor
 * stores the given array reference without copying it.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGroupList_tHolder
implements Serializable, ICLObject {
	public VGroup[] value;

	static final long serialVersionUID = 3453161245441005890L;


	public VGroupList_tHolder()
	{
	}


	public VGroupList_tHolder(VGroup[] value)
	{
		this.value = value;
	}
}
