/*
 * Streamable holder for one ProcessComponent, so it can serve as an out or inout argument; _read,
 * _write and _type all delegate to ProcessComponentHelper, so the wire form is the same as the
 * helper's.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProcessComponentHolder
    implements Streamable
{

	public ProcessComponent value;

	public ProcessComponentHolder()
	{
	}

	public ProcessComponentHolder(ProcessComponent initial)
	{
		value = initial;
	}

	public void _read(InputStream i)
	{
		value = ProcessComponentHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ProcessComponentHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ProcessComponentHelper.type();
	}
}
