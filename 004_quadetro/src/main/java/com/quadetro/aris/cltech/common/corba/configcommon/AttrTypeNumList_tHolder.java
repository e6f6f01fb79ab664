/*
 * Wraps an int array for streaming, handing reads, writes and the TypeCode to
 * AttrTypeNumList_tHelper so both use one wire format.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Holder class for : AttrTypeNumList_t
 *
 */
public final class AttrTypeNumList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int[] value;

	public AttrTypeNumList_tHolder()
	{
	}

	public AttrTypeNumList_tHolder(int[] initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream in)
	{
		// Replaces value with a newly allocated array rather than filling the existing one.
		value = AttrTypeNumList_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		AttrTypeNumList_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return AttrTypeNumList_tHelper.type();
	}

}
