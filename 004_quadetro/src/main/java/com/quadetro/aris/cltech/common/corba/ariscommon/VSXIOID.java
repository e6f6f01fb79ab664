/*
 * Abstract VSOID value type that adds two ushort fields, marshalled after the inherited state and
 * described by VSXIOIDHelper's type code.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class contains generated code.
 */
public abstract 
class VSXIOID
	extends VSOID
{

	public short m_Swcv;

	public short m_swcvOriginal;

	private static String[] _OB_truncatableIds_ = {
		VSXIOIDHelper.id()
	};

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	public void _read(InputStream in)
	{
		super._read(in);
		// Wire ushorts land in Java shorts, so 65535 reads as -1. This order must match _write and
		// the type code's member order.
		m_Swcv = in.read_ushort();
		m_swcvOriginal = in.read_ushort();
	}

	public void _write(OutputStream out)
	{
		super._write(out);
		out.write_ushort(m_Swcv);
		out.write_ushort(m_swcvOriginal);
	}

	public TypeCode _type()
	{
		return VSXIOIDHelper.type();
	}

}
