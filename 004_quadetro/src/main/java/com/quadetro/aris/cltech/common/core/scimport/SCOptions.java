/*
 * Serializable parameter object passed to ISCImportBI.startImport, holding only a group VSOID in a
 * public field; _getCLID returns a fixed IDL-style type identifier string.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SCOptions 
	implements Serializable, ICLObject
{

	static final long serialVersionUID = -4986332051590777935L;

	public VSOID m_GroupOID;
	
	public SCOptions() {}

	public SCOptions(VSOID GroupOID)
	{
		m_GroupOID = GroupOID;
	}

	public String _getCLID()
	{
		return "IDL:scimport/SCOptions:1.0";
	}

}
