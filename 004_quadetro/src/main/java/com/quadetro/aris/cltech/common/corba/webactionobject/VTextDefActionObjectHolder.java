/*
 * Carries a VTextDefActionObject as an out or inout CORBA parameter, using
 * VTextDefActionObjectHelper for reading, writing and the type code.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VTextDefActionObjectHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTextDefActionObject value;

	/* constructors */
	public VTextDefActionObjectHolder()
	{
	}

	public VTextDefActionObjectHolder(VTextDefActionObject value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		// Overwrites value with the object read from the stream; a stream that is not a CORBA 2.3
		// stream causes BAD_PARAM in the helper.
		value = VTextDefActionObjectHelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		VTextDefActionObjectHelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VTextDefActionObjectHelper.type();
	}
}
