package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * All options, that have to be chosen for an importprocess.
 *
 */
public class VImportOptions implements Serializable,ICLObject
{

	static final long serialVersionUID = -8625960433794440451L;
	
	/**
	 * SOID of a group, which acts as a parent group for the import
	 */	
	public VSOID m_GroupOID;

	/**
	 * Leaves m_GroupOID null; set it before passing these options to startImport.
	 */
	public VImportOptions(){}
	public VImportOptions(VSOID GroupOID)
	{
		m_GroupOID = GroupOID;
	};

	public String _getCLID()
	{
	     return _m_id; 
	}
	/**
	 * Fixed identifier returned by _getCLID; keep it unchanged.
	 */
	private static final String _m_id="IDL:xmiimport/VImportOptions:1.0"; 
}
