/*
 * Plain CORBA struct for one simulation factor: an object id, an attribute type number and a value
 * held as a string. VSimFactorHelper marshals the two strings as wide strings with the int between
 * them.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimFactor implements IDLEntity
{
	public String m_objectId;
	public int m_attrTypeNum;
	public String m_StringValue;

	private static final String _ob_id = "IDL:simulation/VSimFactor:1.0";

	public VSimFactor ()
	{
	} // ctor

	/**
	 * The arguments follow the field order, which is also the order VSimFactorHelper reads and
	 * writes them.
	 */
	public VSimFactor (String m_objectId, int m_attrTypeNum, String m_StringValue)
	{
		this.m_objectId = m_objectId;
		this.m_attrTypeNum = m_attrTypeNum;
		this.m_StringValue = m_StringValue;
	} // ctor

} // class VSimFactor
