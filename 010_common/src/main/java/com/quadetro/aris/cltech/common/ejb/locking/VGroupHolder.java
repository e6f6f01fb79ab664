/*
 * Serializable, mutable box holding one VGroup in the public value field, null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGroupHolder
implements Serializable, ICLObject {
	public VGroup value;

	static final long serialVersionUID = -1988074663142750690L;


	public VGroupHolder()
	{
	}


	public VGroupHolder(VGroup value)
	{
		this.value = value;
	}
}
