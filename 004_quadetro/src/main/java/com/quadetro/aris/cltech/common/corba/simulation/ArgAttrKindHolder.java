/*
 * Streamable holder for passing an ArgAttrKind as an out or inout parameter; each stream and type
 * call is handed to ArgAttrKindHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class ArgAttrKindHolder
	implements org.omg.CORBA.portable.Streamable {
	public ArgAttrKind value;

	public ArgAttrKindHolder()
	{
	}

	public ArgAttrKindHolder(ArgAttrKind initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)

	{
		value = ArgAttrKindHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// A null value fails here, because the helper calls value() on it.
		ArgAttrKindHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ArgAttrKindHelper.type();
	}
}
