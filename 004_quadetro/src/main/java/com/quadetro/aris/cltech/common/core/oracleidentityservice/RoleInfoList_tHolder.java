/*
 * Wraps a VRoleInfo array, the type that getRolesImportedFromOIS and importRoles return, in a
 * public field; the stored reference is the caller's array, so its elements are shared, not
 * copied.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class RoleInfoList_tHolder **************
 *
 * Holder class for RoleInfoList_t
 * 
 */
public class RoleInfoList_tHolder
	implements Serializable, ICLObject
{

	public RoleInfoList_tHolder()
	{
	}

	public RoleInfoList_tHolder(VRoleInfo roleInfos[])
	{
		value = roleInfos;
	}

	public VRoleInfo value[];
	static final long serialVersionUID = -1660356490190185482L;
}
