/*
 * Wraps one VRoleInfo in a public, reassignable field; value is null after the no-argument
 * constructor and otherwise refers to the given object.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class VRoleInfoHolder **************
 *
 * Holder class for VRoleInfo
 * 
 */
public class VRoleInfoHolder
	implements Serializable, ICLObject
{

	public VRoleInfoHolder()
	{
	}

	public VRoleInfoHolder(VRoleInfo roleInfo)
	{
		value = roleInfo;
	}

	public VRoleInfo value;
	static final long serialVersionUID = 6660872143171638377L;
}
