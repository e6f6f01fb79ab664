/*
 * Streamable holder carrying a single VTree for out or inout parameters, delegating all
 * marshalling and type info to VTreeHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.portable.Streamable;

final public class VTreeHolder implements Streamable
{
	public VTree value;

	public VTreeHolder ()
	{
	}
	public VTreeHolder (VTree initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VTreeHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		VTreeHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VTreeHelper.type();
	}

}
