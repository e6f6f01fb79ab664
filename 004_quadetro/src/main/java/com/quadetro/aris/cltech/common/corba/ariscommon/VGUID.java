/*
 * Abstract CORBA value type that carries one VCommonGUID in m_Data. Its streamable methods read
 * and write only that member through VCommonGUIDHelper, and it reports VGUIDHelper's TypeCode and
 * repository ID.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

abstract public class VGUID
	implements org.omg.CORBA.portable.StreamableValue
{
	/**
	 * Contains only VGUID's repository ID. VGUIDConvertor uses element 0 of this array as its
	 * registry key.
	 */
	private static String[] truncatableIds = {com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.id()};

	public com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID m_Data;

	public String[] _truncatable_ids ()
	{
		// Returns the shared static array itself, so a change to it affects every instance.
		return truncatableIds;
	}

	public void _read (org.omg.CORBA.portable.InputStream is)
	{
		// m_Data is the only state that is decoded; a subclass with more fields must read them
		// itself.
		m_Data = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.read(is);
	}

	public void _write (org.omg.CORBA.portable.OutputStream os)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.write(os,m_Data);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
	}

}
