package com.quadetro.aris.cltech.common.corba.bosearch;

/**
 * Carries an iterator reference as an in-out or out parameter for CORBA calls. Reading, writing
 * and the type code are all delegated to IBOSearchResultIteratorHelper, which keeps marshalling in
 * a single place.
 */
public final class IBOSearchResultIteratorHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * The reference being carried; it is null after the no-argument constructor.
	 */
	public IBOSearchResultIterator value;

	public IBOSearchResultIteratorHolder ()
	{
	}
	public IBOSearchResultIteratorHolder (final IBOSearchResultIterator initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHelper.write (_out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHelper.type ();
	}

}
