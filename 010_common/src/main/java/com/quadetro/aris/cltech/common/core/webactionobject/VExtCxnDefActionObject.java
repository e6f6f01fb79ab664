/*
 * Same fields as its parent VCxnDefBaseActionObject; only its serialVersionUID and the id returned
 * by _getCLID set it apart from VCxnDefActionObject.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VExtCxnDefActionObject extends VCxnDefBaseActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 9067778696328623761L;

	public static String _CLID = "IDL:webactionobject/VExtCxnDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
