/*
 * Wraps a VConfAttr array for streaming, handing reads, writes and the TypeCode to
 * AttrList_tHelper so both share one wire format.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Holder class for : AttrList_t
 *
 */
public final class AttrList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null after the no-argument constructor; _write then fails when the helper takes the length.
	 */
	public VConfAttr[] value;

	public AttrList_tHolder()
	{
	}

	public AttrList_tHolder(VConfAttr[] initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream in)
	{
		value = AttrList_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		AttrList_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return AttrList_tHelper.type();
	}

}
