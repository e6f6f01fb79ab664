/*
 * Wraps a VSimStartEndKind in a CORBA Streamable Holder for out and inout parameters, delegating
 * encoding, decoding and the TypeCode to VSimStartEndKindHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStartEndKindHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimStartEndKind value;

	public VSimStartEndKindHolder ()
	{
	}
	public VSimStartEndKindHolder (final VSimStartEndKind initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// The decoded value is one of the shared singletons, never a new instance.
		value = VSimStartEndKindHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VSimStartEndKindHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VSimStartEndKindHelper.type();
	}
}
