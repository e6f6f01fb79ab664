/*
 * Streamable holder for passing a VCxnInfo as a CORBA out or inout parameter. Reading, writing and
 * the TypeCode all go through VCxnInfoHelper, and value stays null until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VCxnInfoHolder
	implements Streamable
{

	public VCxnInfoHolder()
	{
	}

	public VCxnInfoHolder(VCxnInfo info)
	{
		value = info;
	}

	public void _read(InputStream inputstream)
	{
		value = VCxnInfoHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		VCxnInfoHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return VCxnInfoHelper.type();
	}

	public VCxnInfo value;
}
