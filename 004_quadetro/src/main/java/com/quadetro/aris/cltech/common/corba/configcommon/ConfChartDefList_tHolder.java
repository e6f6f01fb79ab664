/*
 * Streamable box for a VConfChartDef array, used as an out or inout parameter: _read and _write
 * delegate to ConfChartDefList_tHelper and _type returns its cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfChartDefList_tHolder implements Streamable
{

	public ConfChartDefList_tHolder()
	{
	}

	public ConfChartDefList_tHolder(VConfChartDef defs[])
	{
		value = defs;
	}

	public void _read(InputStream inputstream)
	{
		// Each read installs a newly allocated array in value.
		value = ConfChartDefList_tHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		// A null value fails inside the helper when it takes the length.
		ConfChartDefList_tHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return ConfChartDefList_tHelper.type();
	}

	public VConfChartDef value[];
}
