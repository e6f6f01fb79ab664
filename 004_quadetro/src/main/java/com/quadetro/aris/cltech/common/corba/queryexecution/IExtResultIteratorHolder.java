/*
 * Carries an IExtResultIterator reference as a CORBA Streamable, with reading, writing and the
 * type code all delegated to IExtResultIteratorHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class IExtResultIteratorHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IExtResultIteratorHolder()
	{
	}

	public IExtResultIteratorHolder(final com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream istream)
	{
		value = com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHelper.read(istream);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream ostream)
	{
		com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHelper.type();
	}

	/**
	 * Left null by the no-argument constructor until set directly or filled by _read.
	 */
	public com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator value;
}//public final class IExtResultIteratorHolder
