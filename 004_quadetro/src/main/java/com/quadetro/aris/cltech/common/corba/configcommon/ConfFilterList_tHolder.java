/*
 * Mutable box for a VConfFilter array passed as a CORBA out or inout parameter; _read, _write and
 * _type route through ConfFilterList_tHelper and its alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfFilterList_tHolder implements Streamable
{

	public ConfFilterList_tHolder()
	{
	}

	public ConfFilterList_tHolder(VConfFilter filters[])
	{
		value = filters;
	}

	public void _read(InputStream inputstream)
	{
		// A new array replaces value on each read.
		value = ConfFilterList_tHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		// A null value fails in the helper at the length read.
		ConfFilterList_tHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return ConfFilterList_tHelper.type();
	}

	public VConfFilter value[];
}
