/*
 * Holds an IConfNameStruct reference as an in/out CORBA argument, reading, writing and typing it
 * through IConfNameStructHelper, whose read turns a null reference into a null value.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class IConfNameStructHolder
	implements org.omg.CORBA.portable.Streamable
{

	public IConfNameStruct value;

	public IConfNameStructHolder()
	{
	}

	public IConfNameStructHolder(IConfNameStruct s)
	{
		value = s;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IConfNameStructHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IConfNameStructHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IConfNameStructHelper.type();
	}
}
