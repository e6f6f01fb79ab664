/*
 * Wraps one VMTTransformationTypeInfo in a public, reassignable value field, so a caller can pass
 * the holder along and set or replace its content later.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTTransformationTypeInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -4400409830912331093L;
	
	public VMTTransformationTypeInfo value;
	
	public VMTTransformationTypeInfoHolder() {}
	
	public VMTTransformationTypeInfoHolder(VMTTransformationTypeInfo value)
	{
		this.value = value;
	}
}
