/*
 * Wraps one tree node in a Streamable so it can be passed as an out or inout parameter. Reading,
 * writing and the TypeCode all delegate to VBOTreeNodeHelper, and _read replaces the held value.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOTreeNodeHolder implements Streamable
{
	public VBOTreeNode value;

	public VBOTreeNodeHolder()
	{
	}

	public VBOTreeNodeHolder(VBOTreeNode value)
	{
		this.value = value;
	}

	public void _read(InputStream istream)
	{
		value = VBOTreeNodeHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		VBOTreeNodeHelper.write(ostream, value);
	}

	public TypeCode _type()
	{
		return VBOTreeNodeHelper.type();
	}
}
