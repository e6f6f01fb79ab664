/*
 * CORBA Streamable holder that wraps one CoNameAndDescription, e.g. for out and inout parameters,
 * and delegates reading, writing and its TypeCode to CoNameAndDescriptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoNameAndDescriptionHolder implements Streamable
{
	public CoNameAndDescription value;

	public CoNameAndDescriptionHolder()
	{

	}

	public CoNameAndDescriptionHolder(CoNameAndDescription arg)
	{
		value = arg;
	}

	public void _read(InputStream _is)
	{
		value = CoNameAndDescriptionHelper.read(_is);
	}

	public void _write(OutputStream _os)
	{
		// Writing calls the helper, which reads both fields, so value must be set first.
		CoNameAndDescriptionHelper.write(_os, value);
	}

	public TypeCode _type()
	{
		return CoNameAndDescriptionHelper.type();
	}
}
