/*
 * Mutable holder for passing a VDate as an out or inout argument. Its stream methods and TypeCode
 * all delegate to VDateHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VDateHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.ariscommon.VDate value;

	public VDateHolder ()
	{
	}

	public VDateHolder (com.quadetro.aris.cltech.common.corba.ariscommon.VDate initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		// The decoded struct replaces the current value.
		value = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.type();
	}

}
