/*
 * Abstract CORBA value type that adds one int of flags to VHasUnionActionObject and marshals it
 * after the parent's state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VUnionActionObject extends VHasUnionActionObject
{
	public int m_flags;
	private static String _OB_truncatableIds_[] = {
		VUnionActionObjectHelper.id()
	};

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	/**
	 * Reads the parent state first, then m_flags as a 32-bit CORBA long; _write uses the same
	 * order.
	 */
	public void _read(InputStream i)
	{
		super._read(i);
		m_flags = i.read_long();
	}

	public void _write(OutputStream o)
	{
		super._write(o);
		o.write_long(m_flags);
	}

	public TypeCode _type()
	{
		return VUnionActionObjectHelper.type();
	}
}
