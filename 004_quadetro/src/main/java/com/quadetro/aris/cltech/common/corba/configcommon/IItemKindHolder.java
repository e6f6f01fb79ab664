/*
 * Holds one IItemKind reference in its public value field so it can be passed by reference; _read,
 * _write and _type all delegate to IItemKindHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IItemKindHolder implements Streamable
{
	public IItemKind value;

	public IItemKindHolder()
	{
	}

	public IItemKindHolder(IItemKind initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream stream)
	{
		value = IItemKindHelper.read(stream);
	}

	public void _write(OutputStream stream)
	{
		IItemKindHelper.write(stream, value);
	}

	public TypeCode _type()
	{
		return IItemKindHelper.type();
	}
}
