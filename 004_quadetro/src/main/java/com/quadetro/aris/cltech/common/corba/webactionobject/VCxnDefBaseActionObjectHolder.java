/*
 * Carries a VCxnDefBaseActionObject for CORBA out and inout parameters. Reading, writing and the
 * reported TypeCode all delegate to VCxnDefBaseActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VCxnDefBaseActionObjectHolder
	implements Streamable
{

	public VCxnDefBaseActionObjectHolder()
	{
	}

	public VCxnDefBaseActionObjectHolder(VCxnDefBaseActionObject vcxndefbaseactionobject)
	{
		value = vcxndefbaseactionobject;
	}

	public void _read(InputStream inputstream)
	{
		// Replaces any earlier value with the one unmarshalled from the stream.
		value = VCxnDefBaseActionObjectHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		VCxnDefBaseActionObjectHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return VCxnDefBaseActionObjectHelper.type();
	}

	public VCxnDefBaseActionObject value;
}
