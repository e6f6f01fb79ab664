/*
 * An IDL struct describing one simulation response as a statistic id, a name, a column id and a
 * type code, all held in public fields.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimResponse implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Holds the IDL repository id string of this struct type.
	 */
	private static final String _ob_id = "IDL:simulation/VSimResponse:1.0";
	public int m_statId;
	public String m_responseName;
	public int m_columnId;
	public int m_type;
	
	public VSimResponse(){}
	
	public VSimResponse(int m_statId, String m_responseName, int m_columnId, int m_type)
	{
		this.m_statId = m_statId;
		this.m_responseName = m_responseName;
		this.m_columnId = m_columnId;
		this.m_type = m_type;
	}
}
