/*
 * Wraps a VNodeId so that equality, hashing and text form all follow the wrapped id, which lets
 * two wrappers of equal ids compare as equal.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

class AID
{
	private VNodeId m_nId;

	@Override
	public int hashCode()
	{
		return m_nId.hashCode();
	}

	@Override
	public boolean equals(Object a_Other)
	{
		if (a_Other instanceof AID)
		{
			AID trans = (AID) a_Other;
			return m_nId.equals(trans.m_nId);
		}
		else
		{
			return false;
		}
	}

	AID(VNodeId id)
	{
		m_nId = id;
	}

	@Override
	public String toString()
	{
		// String.valueOf yields "null" for a null id instead of throwing.
		return String.valueOf(m_nId);
	}

	VNodeId getId()
	{
		return m_nId;
	}
}
