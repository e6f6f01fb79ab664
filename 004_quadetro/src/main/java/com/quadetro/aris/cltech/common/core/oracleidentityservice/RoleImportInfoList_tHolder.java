/*
 * Wraps a VRoleImportInfo array, the type importRoles takes, in a public field; the constructor
 * stores the caller's array reference rather than a copy, so element changes on either side are
 * shared.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class RoleImportInfoList_tHolder **************
 *
 * Holder class for RoleImportInfoList_t
 * 
 */
public class RoleImportInfoList_tHolder
	implements Serializable, ICLObject
{

	public RoleImportInfoList_tHolder()
	{
	}

	public RoleImportInfoList_tHolder(VRoleImportInfo importInfos[])
	{
		value = importInfos;
	}

	public VRoleImportInfo value[];
	static final long serialVersionUID = -3713684964920206197L;
}
