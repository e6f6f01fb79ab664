/*
 * Holds an int array as an in/out CORBA argument; streaming and type reporting go through
 * CxnTypeList_tHelper, so the encoding lives in one place.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class CxnTypeList_tHolder
	implements org.omg.CORBA.portable.Streamable
{

	public int value[];

	public CxnTypeList_tHolder()
	{
	}

	public CxnTypeList_tHolder(int s[])
	{
		value = s;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = CxnTypeList_tHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		CxnTypeList_tHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return CxnTypeList_tHelper.type();
	}
}
