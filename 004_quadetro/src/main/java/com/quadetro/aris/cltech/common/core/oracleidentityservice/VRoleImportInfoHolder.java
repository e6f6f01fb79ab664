/*
 * Wraps one VRoleImportInfo in a public, reassignable field; value is null after the no-argument
 * constructor, and the other constructor keeps the given reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*************************** class VRoleImportInfoHolder **************
 *
 * Holder class for VRoleImportInfo
 * 
 */
public class VRoleImportInfoHolder
	implements Serializable, ICLObject
{

	public VRoleImportInfoHolder()
	{
	}

	public VRoleImportInfoHolder(VRoleImportInfo importInfo)
	{
		value = importInfo;
	}

	public VRoleImportInfo value;
	static final long serialVersionUID = -419640723647476413L;
}
