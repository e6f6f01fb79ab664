/*
 * Streamable wrapper that lets a VLockEntry be passed as an out or inout argument. Reading,
 * writing and the TypeCode all go through VLockEntryHelper, and each _read replaces value.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VLockEntryHolder
	implements Streamable
{
	public VLockEntry value;

	public VLockEntryHolder()
	{
	}

	public VLockEntryHolder(VLockEntry initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream input)
	{
		value = VLockEntryHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		VLockEntryHelper.write(output, value);
	}

	public TypeCode _type()
	{
		return VLockEntryHelper.type();
	}
}
