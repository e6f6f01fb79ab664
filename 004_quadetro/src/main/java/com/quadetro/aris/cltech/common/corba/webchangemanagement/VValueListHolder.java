/*
 * Streamable wrapper carrying a String array as an in/out parameter, with reading, writing and the
 * type code handed to VValueListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VValueListHolder
    implements Streamable
{
    public String value[];

	public VValueListHolder()
	{
	}

	public VValueListHolder(String value[])
	{
		this.value = value;
	}

	/**
	 * Replaces value with a newly read array.
	 */
	public void _read(InputStream input)
	{
		value = VValueListHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		VValueListHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return VValueListHelper.type();
	}
}
