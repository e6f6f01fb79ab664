/*
 * Mutable box around an informationSystemFunctionInfo array; the given array reference is stored
 * as is, so its length and elements are whatever the caller passed, including null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class informationSystemFunctionInfoListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -2121960242792753683L;

	public informationSystemFunctionInfo[] value;
	
	public informationSystemFunctionInfoListHolder()
	{
	}
	
	public informationSystemFunctionInfoListHolder(informationSystemFunctionInfo[] _value)
	{
		value = _value;
	}
}
