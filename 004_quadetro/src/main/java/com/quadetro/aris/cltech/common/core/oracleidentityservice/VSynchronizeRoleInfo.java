/*
 * Reports a role synchronization as two VRoleInfo arrays, deleted and changed, and is the return
 * type of both synchronize methods; the arrays are stored by reference and are null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** struct VSynchronizeRoleInfo **************
 *
 * Info which is the result of a role synchronization
 * 
 */
public class VSynchronizeRoleInfo
	implements Serializable, ICLObject
{

	public VSynchronizeRoleInfo()
	{
	}

	public VSynchronizeRoleInfo(VRoleInfo deletedRoles[], VRoleInfo changedRoles[])
	{
		m_deletedRoles = deletedRoles;
		m_changedRoles = changedRoles;
	}

	public String _getCLID()
	{
		return "IDL:oracleidentityservice/VSynchronizeRoleInfo:1.0";
	}

	public VRoleInfo m_deletedRoles[];
	public VRoleInfo m_changedRoles[];
	static final long serialVersionUID = -7999039472732022234L;
}
