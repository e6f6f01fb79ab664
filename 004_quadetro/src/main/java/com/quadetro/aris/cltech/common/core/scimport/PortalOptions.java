/*
 * Serializable parameter object for ISCImportBI's portal methods, holding a group VSOID and a
 * template GUID string in public fields; _getCLID returns a fixed IDL-style type identifier.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PortalOptions 
	implements Serializable, ICLObject
{

	
	static final long serialVersionUID = -5284096699149499184L;

	public VSOID m_GroupOID;
	public String m_sTemplateGuid;
	
	
	public PortalOptions() {}

	public PortalOptions(VSOID GroupOID, String sTemplateGuid)
	{
		m_GroupOID = GroupOID;
		m_sTemplateGuid = sTemplateGuid;
	}

	public String _getCLID()
	{
		return "IDL:scimport/PortalOptions:1.0";
	}

}
