/*
 * Mutable holder that lets a VGUID value travel as an out or inout argument. Reading, writing and
 * the TypeCode all go through VGUIDHelper, so the stream must be a CORBA 2.3 stream.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VGUIDHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID value;

	public VGUIDHolder ()
	{
	}

	public VGUIDHolder (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		// VGUIDHelper.read raises BAD_PARAM for a stream that is not a CORBA 2.3 stream, and in
		// that case value is left unchanged.
		value = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
	}

}
