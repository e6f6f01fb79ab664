/*
 * Data struct with an object id string and three int fields; VSimClientResponseHelper marshals
 * them as a wide string followed by three IDL longs in this order.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimClientResponse
	implements IDLEntity
{		
	private static final String _ob_id = "IDL:simulation/VSimClientResponse:1.0";

	public String m_objectId;
	public int m_statId;
	public int m_columnId;
	public int m_type;

	public VSimClientResponse()
	{
	}

	public VSimClientResponse (String _m_objectId, int _m_statId, int _m_columnId, int _m_type)
	{
		this.m_objectId = _m_objectId;
		this.m_statId = _m_statId;
		this.m_columnId = _m_columnId;
		this.m_type = _m_type;
	}

}
