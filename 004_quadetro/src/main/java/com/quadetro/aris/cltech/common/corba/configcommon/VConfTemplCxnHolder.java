/*
 * Holder that lets a VConfTemplCxn travel as an out or inout CORBA parameter, with reading,
 * writing and the type code all taken from VConfTemplCxnHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/** 
* Holder class for : VConfTemplCxn*/
public final class VConfTemplCxnHolder
	implements org.omg.CORBA.portable.Streamable
{

	public VConfTemplCxn value;

	public VConfTemplCxnHolder()
	{
	}

	public VConfTemplCxnHolder(VConfTemplCxn initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VConfTemplCxnHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Requires value to be set first, since the helper reads its fields directly.
		VConfTemplCxnHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VConfTemplCxnHelper.type();
	}

}
