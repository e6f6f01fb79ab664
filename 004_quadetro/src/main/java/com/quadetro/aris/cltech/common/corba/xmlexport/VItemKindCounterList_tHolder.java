/*
 * Carries a VItemKindCounter array as a CORBA out or inout parameter, reading, writing and typing
 * it through VItemKindCounterList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *	Generated from IDL alias "VItemKindCounterList_t"
 */

public final class VItemKindCounterList_tHolder	implements Streamable
{
	public VItemKindCounter value[];

	public VItemKindCounterList_tHolder()
	{
	}

	public VItemKindCounterList_tHolder(VItemKindCounter[] initial)
	{
		value = initial;
	}

	public void _read(InputStream in)
	{
		// Replaces value with a new array read from the stream.
		value = VItemKindCounterList_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		// value must be set before writing, since the helper reads its length.
		VItemKindCounterList_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return VItemKindCounterList_tHelper.type();
	}
}
