/*
 * Holds a VConfCxn array for CORBA out and inout parameters; _read, _write and _type all delegate
 * to ConfCxnList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfCxnList_tHolder implements Streamable
{

	public ConfCxnList_tHolder()
	{
	}

	public ConfCxnList_tHolder(VConfCxn cxns[])
	{
		value = cxns;
	}

	public void _read(InputStream inputstream)
	{
		// Overwrites value with a new array on every read.
		value = ConfCxnList_tHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		// value must not be null, since the helper reads its length.
		ConfCxnList_tHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return ConfCxnList_tHelper.type();
	}

	public VConfCxn value[];
}
