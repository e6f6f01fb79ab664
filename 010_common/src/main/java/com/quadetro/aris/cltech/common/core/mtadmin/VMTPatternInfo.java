/*
 * Serializable record for one pattern: localized name and description, its own VGUID, arrays of
 * source and target VGUIDs, a mapping VGUID and an int pattern type. The constructor copies each
 * argument unchanged, and _getCLID returns a constant identifier string.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTPatternInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = -2966056758288873174L;
	
	public VMTLocalizedData[] m_NameAndDescription;
	public VGUID m_Guid;
	public VGUID[] m_SourceGuids;
	public VGUID[] m_TargetGuids;
	public VGUID m_MappingGuid;
	public int m_lPatternType;
	
	public VMTPatternInfo() {}
	
	public VMTPatternInfo( VMTLocalizedData[] _NameAndDescription, 
	                       VGUID _Guid, 
	                       VGUID[] _SourceGuids, 
	                       VGUID[] _TargetGuids, 
	                       VGUID _MappingGuid, 
	                       int _lPatternType )
	{
		m_NameAndDescription = _NameAndDescription; 
		m_Guid = _Guid; 
		// Both arrays are kept by reference, not copied, so the caller and this object share their
		// elements.
		m_SourceGuids = _SourceGuids; 
		m_TargetGuids = _TargetGuids; 
		m_MappingGuid = _MappingGuid; 
		m_lPatternType = _lPatternType; 
	}
	
	public String _getCLID()
	{
		return "IDL:mtadmin/VMTPatternInfo:1.0";
	}
}
