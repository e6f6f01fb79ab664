/*
 * Streamable holder carrying one VTemplateSymbol for out and inout parameters, delegating reading,
 * writing and the TypeCode to VTemplateSymbolHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VTemplateSymbolHolder
	implements org.omg.CORBA.portable.Streamable
{

	/** Public member that corresponds to this helper
	 */
	public VTemplateSymbol value;
	
	/** Constructors
	 */
	public VTemplateSymbolHolder() {}
	
	public VTemplateSymbolHolder(VTemplateSymbol value_)
	{
		value = value_;	
	}

	/** Methods to fulfil the Streamable interface
	 */
	public void _read(org.omg.CORBA.portable.InputStream iStream)
	{
		value = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateSymbolHelper.read(iStream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream oStream)
	{
		// value must be set before writing, since the helper reads its fields directly.
		com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateSymbolHelper.write(oStream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateSymbolHelper.type();
	}
	
}
