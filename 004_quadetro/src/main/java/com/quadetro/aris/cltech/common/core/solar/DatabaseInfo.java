/*
 * Serializable pair of two 64-bit long values, identified by a fixed IDL-form string; the no-arg
 * constructor leaves both at 0.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DatabaseInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = 7562809996232057109L;

	public long m_DbSessionId;
	public long nSessionId;

	public DatabaseInfo()
	{
	}

	public DatabaseInfo(long _m_DbSessionId, long _nSessionId)
	{
		m_DbSessionId = _m_DbSessionId;
		nSessionId = _nSessionId;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:solar/DatabaseInfo:1.0";
	}
}
