/*
 * Carries a MethodExtensionList_t value in its public value field for passing by reference; _read
 * replaces value with a newly read array, and _write and _type delegate to
 * MethodExtensionList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MethodExtensionList_tHolder implements Streamable
{
	public VMethExtData[] value;

	public MethodExtensionList_tHolder()
	{
	}

	public MethodExtensionList_tHolder(VMethExtData[] initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream stream)
	{
		value = MethodExtensionList_tHelper.read(stream);
	}

	public void _write(OutputStream stream)
	{
		MethodExtensionList_tHelper.write(stream, value);
	}

	public TypeCode _type()
	{
		return MethodExtensionList_tHelper.type();
	}
}
