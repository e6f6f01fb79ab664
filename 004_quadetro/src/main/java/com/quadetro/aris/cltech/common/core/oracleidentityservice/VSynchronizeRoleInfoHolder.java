/*
 * Wraps one VSynchronizeRoleInfo in a public, reassignable field; value is null after the
 * no-argument constructor, and the other constructor keeps the given reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class VSynchronizeRoleInfoHolder **************
 *
 * Holder class for VSynchronizeRoleInfo
 * 
 */
public class VSynchronizeRoleInfoHolder
	implements Serializable, ICLObject
{

	public VSynchronizeRoleInfoHolder()
	{
	}

	public VSynchronizeRoleInfoHolder(VSynchronizeRoleInfo synchronizeInfo)
	{
		value = synchronizeInfo;
	}

	public VSynchronizeRoleInfo value;
	static final long serialVersionUID = -8292012674371229578L;
}
