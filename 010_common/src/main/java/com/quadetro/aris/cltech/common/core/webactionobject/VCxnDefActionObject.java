/*
 * Adds no fields to VCxnDefBaseActionObject; it differs from the parent and from its sibling
 * VExtCxnDefActionObject only in serialVersionUID and the id that _getCLID returns.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VCxnDefActionObject extends VCxnDefBaseActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -6360242801005284937L;

	public static String _CLID = "IDL:webactionobject/VCxnDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
