/*
 * Wraps an IAttrSortConstants reference in a mutable box so it can travel as an out or inout
 * argument. _read and _write hand the public value field to IAttrSortConstantsHelper, and _type
 * reports that helper's cached type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

public final class IAttrSortConstantsHolder
	implements org.omg.CORBA.portable.Streamable
{
	//Instanzvariablen ---------------------------------------------------------
	public IAttrSortConstants value;

	//Konstruktoren -----------------------------------------------------------
	public IAttrSortConstantsHolder()
	{
	}

	public IAttrSortConstantsHolder(IAttrSortConstants value)
	{
		this.value = value;
	}

	//Methoden ----------------------------------------------------------------
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// A nil reference read from the stream leaves value null.
		value = IAttrSortConstantsHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IAttrSortConstantsHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return IAttrSortConstantsHelper.type();
	}
}
