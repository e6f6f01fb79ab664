/*
 * Adds one int, m_iHints, to VOccActionObject and is the base that VCxnOccBaseActionObject builds
 * on; _getCLID returns this class's id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VConnectableOccActionObject extends VOccActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 2539771068000501580L;

	public int m_iHints;

	public static String _CLID = "IDL:webactionobject/VConnectableOccActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
