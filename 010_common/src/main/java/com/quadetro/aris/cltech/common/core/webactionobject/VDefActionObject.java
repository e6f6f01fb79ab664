/*
 * Adds no fields to VAttrDefObjectActionObject but is the parent of VComObjDefActionObject and
 * VConnectableDefActionObject, and reports its own id through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VDefActionObject extends VAttrDefObjectActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 3750186440484573362L;

	public static String _CLID = "IDL:webactionobject/VDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
