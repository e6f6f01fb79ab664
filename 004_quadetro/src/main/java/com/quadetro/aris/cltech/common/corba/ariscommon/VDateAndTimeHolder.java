/*
 * Mutable holder that lets a VDateAndTime travel as an out or inout argument. Stream reads, stream
 * writes and the TypeCode are all delegated to VDateAndTimeHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VDateAndTimeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime value;

	public VDateAndTimeHolder ()
	{
	}

	public VDateAndTimeHolder (com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with a newly decoded struct; the previous object is not reused.
		value = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.type();
	}

}
