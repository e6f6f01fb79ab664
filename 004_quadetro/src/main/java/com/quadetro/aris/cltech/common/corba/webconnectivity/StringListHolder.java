/*
 * Mutable Streamable wrapper so a String[] StringList can be passed as a CORBA out or inout
 * parameter. Marshalling and the TypeCode come from StringListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The holder class of the StringList type.
 */ 
public final class StringListHolder
implements Streamable
{
	public String[] value;

	public StringListHolder()
	{
	}

	public StringListHolder(String[] val)
	{
		value = val;
	}

	/**
	 * Replaces value with a newly allocated array decoded from the stream.
	 */
	public void _read(InputStream in)
	{
		value = StringListHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		StringListHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return StringListHelper.type();
	}
}
