/*
 * CORBA value type for a tree node that adds the m_iUserType long to the VBONodeData state. _read
 * and _write handle the parent state first and then this long, and the two methods must keep the
 * same order.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VBOTreeNode extends VBONodeData
{
	public VBOTreeNode()
	{
		super();
	}

	public int m_iUserType;

	/**
	 * Holds only this type's repository id, which the convertor reads as its registry key.
	 */
	private static String _OB_truncatableIds_[]={
		VBOTreeNodeHelper.id()
	};

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	public void _read(InputStream istream)
	{
		super._read(istream);
		m_iUserType = istream.read_long();
	}

	public void _write(OutputStream ostream)
	{
		super._write(ostream);
		ostream.write_long(m_iUserType);
	}

	public TypeCode _type()
	{
		return VBOTreeNodeHelper.type();
	}
}
