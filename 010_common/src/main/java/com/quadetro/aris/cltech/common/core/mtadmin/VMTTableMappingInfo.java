/*
 * Serializable record holding only a VGUID. The no-argument constructor leaves that VGUID null,
 * and _getCLID returns the same constant identifier string for every instance.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTTableMappingInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = 4811916592252047132L;
	
	public VGUID m_Guid;
	
	public VMTTableMappingInfo() {}
	
	public VMTTableMappingInfo(VGUID _Guid)
	{
		m_Guid = _Guid;
	}
	
	public String _getCLID()
	{
		return "IDL:mtadmin/VMTTableMappingInfo:1.0";
	}
}
