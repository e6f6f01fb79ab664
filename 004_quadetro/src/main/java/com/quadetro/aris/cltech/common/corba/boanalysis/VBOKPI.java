package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Adds m_NodeId and m_Name to the base value type.
 */
public abstract class VBOKPI
	extends VBOItemType
{
	public VNodeId m_NodeId;
	public String m_Name;

	/**
	 * Get the truncatable list for VBOKPI
	 */
	private static String[] truncatableIds = { VBOKPIHelper.id() };
	/**
	 * Index 0 is VBOKPI's own id, and VBOKPIConvertor uses it as the registry key. No base id is
	 * listed, so this value offers no truncation to VBOItemType.
	 */
	public String[] _truncatable_ids()
	{
		return truncatableIds;
	}

	/**
	 * Read VBOKPI from a marshalled stream
	 */
	public void _read(InputStream istream)
	{
		// Base state is read first, and _write keeps the same order. Changing the order on one
		// side only corrupts the stream.
		super._read(istream);
		m_NodeId = VNodeIdHelper.read(istream);
		m_Name = istream.read_wstring();
	}

	/**
	 * Write VBOKPI into a marshalled stream
	 */
	public void _write(OutputStream ostream)
	{
		super._write(ostream);
		VNodeIdHelper.write(ostream,m_NodeId);
		ostream.write_wstring(m_Name);
	}

	/**
	 * Return the VBOKPI TypeCode
	 */
	public TypeCode _type()
	{
		return VBOKPIHelper.type();
	}

}
