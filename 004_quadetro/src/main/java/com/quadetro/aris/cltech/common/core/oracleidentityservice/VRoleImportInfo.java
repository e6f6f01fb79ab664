/*
 * Describes one role to import: an object type and a symbol type as ints, together with the role's
 * VLDAPInfo; importRoles takes an array of these.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** struct VRoleImportInfo **************
 *
 * Info which is necessary to import a role
 * 
 */
public class VRoleImportInfo
	implements Serializable, ICLObject
{

	public VRoleImportInfo()
	{
	}

	/**
	 * Object type comes before symbol type; both are int, so a swap still compiles.
	 */
	public VRoleImportInfo(int objectType, int symbolType, VLDAPInfo roleInfo)
	{
		m_objectType = objectType;
		m_symbolType = symbolType;
		m_roleInfo = roleInfo;
	}

	public String _getCLID()
	{
		return "IDL:oracleidentityservice/VRoleImportInfo:1.0";
	}

	public int m_objectType;
	public int m_symbolType;
	public VLDAPInfo m_roleInfo;
	static final long serialVersionUID = 4463516256881108043L;
}
