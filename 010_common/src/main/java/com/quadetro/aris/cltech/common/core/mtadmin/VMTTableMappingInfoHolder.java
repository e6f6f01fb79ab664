/*
 * Wraps one VMTTableMappingInfo in a public, reassignable value field, which stays null after the
 * no-argument constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTTableMappingInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 7485211603319200412L;
	
	public VMTTableMappingInfo value;
	
	public VMTTableMappingInfoHolder() {}
	
	public VMTTableMappingInfoHolder(VMTTableMappingInfo value)
	{
		this.value = value;
	}
}
