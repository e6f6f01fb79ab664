/*
 * Streamable holder that carries an AttrKind as an out or inout parameter; reading, writing and
 * the type code all go through AttrKindHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class AttrKindHolder
	implements org.omg.CORBA.portable.Streamable {
	public AttrKind value;

	public AttrKindHolder()
	{
	}

	public AttrKindHolder(AttrKind initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)

	{
		value = AttrKindHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// A null value throws here, because the helper calls value() on it.
		AttrKindHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AttrKindHelper.type();
	}
}
