/*
 * Wraps a VStyledText in a Streamable holder so it can serve as an out or inout parameter. _read
 * replaces value with a newly decoded struct and _write encodes the current value, both through
 * VStyledTextHelper, which also supplies the TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VStyledTextHolder
	implements Streamable
{
	public VStyledText value;

	public VStyledTextHolder()
	{
	}

	public VStyledTextHolder(VStyledText initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream in)
	{
		value = VStyledTextHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		VStyledTextHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return VStyledTextHelper.type();
	}
}
