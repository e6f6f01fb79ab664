/*
 * Wraps one template node in a Streamable so it can be passed as an out or inout parameter.
 * Reading, writing and the TypeCode all delegate to VBOTemplateNodeHelper, and _read replaces the
 * held value.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOTemplateNodeHolder implements Streamable
{
	public VBOTemplateNode value;

	public VBOTemplateNodeHolder()
	{
	}

	public VBOTemplateNodeHolder(VBOTemplateNode value)
	{
		this.value = value;
	}

	public void _read(InputStream istream)
	{
		value = VBOTemplateNodeHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		VBOTemplateNodeHelper.write(ostream, value);
	}

	public TypeCode _type()
	{
		return VBOTemplateNodeHelper.type();
	}
}
