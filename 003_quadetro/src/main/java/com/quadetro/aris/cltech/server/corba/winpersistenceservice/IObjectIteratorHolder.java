/*
 * Carries an IObjectIterator reference as a Streamable, so it can pass as an out or inout
 * argument, and its reading, writing and type code all go through IObjectIteratorHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *	Holder for CORBA interface "IObjectIterator".
 */

public final class IObjectIteratorHolder
	implements org.omg.CORBA.portable.Streamable
{

	public IObjectIterator value;

	public IObjectIteratorHolder()
	{
	}

	public IObjectIteratorHolder(IObjectIterator initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = IObjectIteratorHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		IObjectIteratorHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IObjectIteratorHelper.type();
	}

}
