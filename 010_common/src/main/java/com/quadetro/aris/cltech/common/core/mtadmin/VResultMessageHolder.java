/*
 * Wraps one VResultMessage in a public, reassignable value field, which stays null after the
 * no-argument constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultMessageHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 7748847484090365872L;
	
	public VResultMessage value;
	
	public VResultMessageHolder() {}
	
	public VResultMessageHolder(VResultMessage value)
	{
		this.value = value;
	}
}
