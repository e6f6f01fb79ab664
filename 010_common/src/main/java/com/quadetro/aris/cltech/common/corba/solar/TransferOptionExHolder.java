/*
 * Holder for passing a TransferOptionEx as an out or inout CORBA argument: _read, _write and _type
 * delegate to TransferOptionExHelper, and value may stay null until _read fills it.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TransferOptionExHolder implements Streamable
{
	public TransferOptionEx value;

	public TransferOptionExHolder()
	{
	}

	public TransferOptionExHolder(TransferOptionEx initial)
	{
		value = initial;
	}

	public void _read(InputStream istream)
	{
		value = TransferOptionExHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		TransferOptionExHelper.write(ostream, value);
	}

	public TypeCode _type()
	{
		return TransferOptionExHelper.type();
	}

}
