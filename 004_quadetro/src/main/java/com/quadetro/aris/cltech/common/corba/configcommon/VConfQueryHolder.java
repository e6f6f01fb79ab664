/*
 * Carries a VConfQuery as an out or inout CORBA parameter, taking reading, writing and the type
 * code from VConfQueryHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/** 
* Holder class for : VConfQuery*/
public final class VConfQueryHolder
	implements org.omg.CORBA.portable.Streamable
{

	public VConfQuery value;

	public VConfQueryHolder()
	{
	}

	public VConfQueryHolder(VConfQuery initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VConfQueryHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// value must be set before this call, because the helper reads its fields directly.
		VConfQueryHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VConfQueryHelper.type();
	}

}
