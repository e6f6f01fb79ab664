/*
 * Streamable wrapper for passing a VSimResponse array as an out or inout argument. _read replaces
 * value with a decoded array, _write marshals the current array through VSimResponsesHelper, and
 * _type returns that helper's cached TypeCode.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponsesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimResponse[] value;

	public VSimResponsesHolder()
	{
	} // ctor

	public VSimResponsesHolder(VSimResponse[] initialValue)
	{
		value = initialValue;
	} // ctor

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VSimResponsesHelper.read(in);
	} // _read

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VSimResponsesHelper.write(out, value);
	} // _write

	public org.omg.CORBA.TypeCode _type()
	{
		return VSimResponsesHelper.type();
	} // _type

} // class VSimResponsesHolder
