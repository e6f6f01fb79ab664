/*
 * Wraps one VMessageLevel in a public, reassignable value field, which stays null after the
 * no-argument constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessageLevelHolder implements Serializable, ICLObject 
{
	static final long serialVersionUID = 5787299599503961917L;
	
	public VMessageLevel value;
	
	public VMessageLevelHolder() {}
	
	public VMessageLevelHolder(VMessageLevel value)
	{
		this.value = value;
	}
}
