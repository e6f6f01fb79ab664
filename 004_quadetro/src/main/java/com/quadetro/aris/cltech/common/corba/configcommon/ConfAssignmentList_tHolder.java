/*
 * Wraps a VConfAssignment array for streaming, sending reads, writes and the TypeCode through
 * ConfAssignmentList_tHelper so holder and helper agree on one wire format.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Holder class for : ConfAssignmentList_t
 *
 */
public final class ConfAssignmentList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VConfAssignment[] value;

	public ConfAssignmentList_tHolder()
	{
	}

	public ConfAssignmentList_tHolder(VConfAssignment[] initialValue)
	{
		value = initialValue;
	}

	/**
	 * Overwrites value with a new array sized by the stream's length prefix.
	 */
	public void _read(InputStream in)
	{
		value = ConfAssignmentList_tHelper.read(in);
	}

	public void _write(OutputStream out)
	{
		ConfAssignmentList_tHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return ConfAssignmentList_tHelper.type();
	}

}
