package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Interface Holder class for IASNDescIterator.
 * <br>A ASN description iterator.
 * @see com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorAdapter
 */
//
// IDL:versioningcommon/IASNDescIterator:1.0
//
public final class IASNDescIteratorHolder implements Streamable
{

	/**
	 * Container for out and inout parameters. It may be null, which is written as a nil reference.
	 */
	public IASNDescIterator value;

	public IASNDescIteratorHolder()
	{
	}

	public IASNDescIteratorHolder(IASNDescIterator initialValue)
	{
		value = initialValue;
	}

	/**
	 * CORBA framework hook to read this Object from an input stream.
	 * @param istream Input stream to read from
	 */
	public void _read(InputStream istream)
	{
		// Replaces value, which becomes null when the stream carries a nil reference.
		value = IASNDescIteratorHelper.read(istream);
	}

	/**
	 * CORBA framework hook to write this Object into an output stream.
	 * @param ostream Output stream to write to
	 */
	public void _write(OutputStream ostream)
	{
		IASNDescIteratorHelper.write(ostream, value);
	}

	/**
	 * CORBA framework hook to retrieve this Object's TypeCode
	 * @return this Object's TypeCode
	 */
	public TypeCode _type()
	{
		return IASNDescIteratorHelper.type();
	}

}
