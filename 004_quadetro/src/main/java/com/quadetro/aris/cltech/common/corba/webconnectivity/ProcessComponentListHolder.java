/*
 * Streamable holder for a ProcessComponent array, so a whole list can serve as an out or inout
 * argument; every method delegates to ProcessComponentListHelper, which writes the count before
 * the elements.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProcessComponentListHolder
    implements Streamable
{

	public ProcessComponent value[];

	public ProcessComponentListHolder()
	{
	}

	public ProcessComponentListHolder(ProcessComponent initial[])
	{
		value = initial;
	}

	public void _read(InputStream i)
	{
		value = ProcessComponentListHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ProcessComponentListHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ProcessComponentListHelper.type();
	}
}
