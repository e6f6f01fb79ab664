/*
 * Wraps a VMTTransformationTypeInfo array in a public value field, so the whole array reference
 * can be set or replaced through the holder; it starts null.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTTransformationTypeInfoList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 4922486109288674925L;
	
	public VMTTransformationTypeInfo[] value;
	
	public VMTTransformationTypeInfoList_tHolder() {}
	
	public VMTTransformationTypeInfoList_tHolder(VMTTransformationTypeInfo[] value)
	{
		this.value = value;
	}
}
