/*
 * Pairs a role's VNodeId with its VLDAPInfo; arrays of these come back from importRoles and
 * getRolesImportedFromOIS and fill both lists of VSynchronizeRoleInfo. Both fields stay null after
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** struct VRoleInfo **************
 *
 * Info on a role
 * 
 */
public class VRoleInfo
	implements Serializable, ICLObject
{

	public VRoleInfo()
	{
	}

	public VRoleInfo(VNodeId role, VLDAPInfo roleInfo)
	{
		m_role = role;
		m_roleInfo = roleInfo;
	}

	public String _getCLID()
	{
		return "IDL:oracleidentityservice/VRoleInfo:1.0";
	}

	public VNodeId m_role;
	public VLDAPInfo m_roleInfo;
	static final long serialVersionUID = -4060600637149908174L;
}
