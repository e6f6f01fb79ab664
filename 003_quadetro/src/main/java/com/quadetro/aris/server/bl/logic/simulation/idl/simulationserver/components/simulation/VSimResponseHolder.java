/*
 * Streamable wrapper for passing a VSimResponse as an out or inout argument. _read replaces value
 * with a decoded struct, and _write marshals the current value, which must not be null, through
 * VSimResponseHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponseHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimResponse value;

	public VSimResponseHolder()
	{
	} // ctor

	public VSimResponseHolder(VSimResponse initialValue)
	{
		value = initialValue;
	} // ctor

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VSimResponseHelper.read(in);
	} // _read

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VSimResponseHelper.write(out, value);
	} // _write

	public org.omg.CORBA.TypeCode _type()
	{
		return VSimResponseHelper.type();
	} // _type

} // class VSimResponseHolder
