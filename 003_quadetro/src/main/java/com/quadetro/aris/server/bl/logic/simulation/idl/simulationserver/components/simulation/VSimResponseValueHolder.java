/*
 * Streamable wrapper for passing a VSimResponseValue as an out or inout argument. _read replaces
 * value with a freshly decoded struct, and _write marshals the current value through
 * VSimResponseValueHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponseValueHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimResponseValue value;

	public VSimResponseValueHolder()
	{
	} // ctor

	public VSimResponseValueHolder(VSimResponseValue initialValue)
	{
		value = initialValue;
	} // ctor

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VSimResponseValueHelper.read(in);
	} // _read

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VSimResponseValueHelper.write(out, value);
	} // _write

	public org.omg.CORBA.TypeCode _type()
	{
		return VSimResponseValueHelper.type();
	} // _type

} // class VSimResponseValueHolder
