/*
 * Wraps an IBPDataTransfer reference in a mutable box so it can travel as an out or inout
 * argument. _read and _write hand the public value field to IBPDataTransferHelper, and _type
 * reports that helper's cached type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

public final class IBPDataTransferHolder
	implements org.omg.CORBA.portable.Streamable
{
	//Instanzvariablen ---------------------------------------------------------
	public IBPDataTransfer value;


	//Konstruktoren -----------------------------------------------------------
	public IBPDataTransferHolder()
	{
	}


	public IBPDataTransferHolder(IBPDataTransfer value)
	{
		this.value = value;
	}

	//Methoden ----------------------------------------------------------------
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// A nil reference read from the stream leaves value null.
		value = IBPDataTransferHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IBPDataTransferHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return IBPDataTransferHelper.type();
	}
}
