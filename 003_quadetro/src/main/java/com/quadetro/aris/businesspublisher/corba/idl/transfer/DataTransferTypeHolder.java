/*
 * Holds a DataTransferType as a replaceable value for out and inout parameters. _read, _write and
 * _type forward to DataTransferTypeHelper, and writing a null value throws NullPointerException
 * there.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of enum "DataTransferType"
 */

public final class DataTransferTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DataTransferType value;

	public DataTransferTypeHolder ()
	{
	}

	public DataTransferTypeHolder (DataTransferType s)
	{
		value = s;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = DataTransferTypeHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		DataTransferTypeHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DataTransferTypeHelper.type();
	}

}
