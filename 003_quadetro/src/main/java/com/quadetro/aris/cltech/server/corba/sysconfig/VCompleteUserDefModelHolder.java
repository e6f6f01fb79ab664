/*
 * Wraps one model record for CORBA out and inout parameters, and delegates reading, writing and
 * the TypeCode to the model helper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class for struct sysconfig.VCompleteUserDefModel. 
 */
public final class VCompleteUserDefModelHolder implements org.omg.CORBA.portable.Streamable
{

	public VCompleteUserDefModel value;

	public VCompleteUserDefModelHolder()
	{
		value = null;
	}

	public VCompleteUserDefModelHolder(VCompleteUserDefModel value)
	{
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream $in)
	{
		value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelHelper.read ($in);
	}

	/**
	 * value must be set before writing, because the helper reads its members directly.
	 */
	public void _write (org.omg.CORBA.portable.OutputStream $out)
	{
		com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelHelper.write ($out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelHelper.type ();
	}

}
