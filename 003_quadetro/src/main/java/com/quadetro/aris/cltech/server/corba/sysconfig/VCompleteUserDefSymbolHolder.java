/*
 * Wraps one symbol record for CORBA out and inout parameters. Reading, writing and the TypeCode
 * are all delegated to the symbol helper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder class for struct sysconfig.VCompleteUserDefSymbol. 
 */
public final class VCompleteUserDefSymbolHolder implements org.omg.CORBA.portable.Streamable
{

	public VCompleteUserDefSymbol value;

	public VCompleteUserDefSymbolHolder()
	{
		value = null;
	}

	public VCompleteUserDefSymbolHolder(VCompleteUserDefSymbol value)
	{
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream $in)
	{
		value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolHelper.read ($in);
	}

	/**
	 * value must be non-null before writing, since the helper accesses its members directly.
	 */
	public void _write (org.omg.CORBA.portable.OutputStream $out)
	{
		com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolHelper.write ($out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolHelper.type ();
	}

}
