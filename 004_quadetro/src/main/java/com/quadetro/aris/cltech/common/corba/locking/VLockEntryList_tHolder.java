/*
 * Streamable wrapper that lets a VLockEntry array be passed as an out or inout argument.
 * VLockEntryList_tHelper handles the marshalling and the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VLockEntryList_tHolder
	implements Streamable
{
	public VLockEntry[] value;

	public VLockEntryList_tHolder()
	{
	}

	public VLockEntryList_tHolder(VLockEntry[] initialValue)
	{
		value = initialValue;
	}

	/**
	 * Replaces value with a newly read array.
	 */
	public void _read(InputStream input)
	{
		value = VLockEntryList_tHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		VLockEntryList_tHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return VLockEntryList_tHelper.type();
	}
}
