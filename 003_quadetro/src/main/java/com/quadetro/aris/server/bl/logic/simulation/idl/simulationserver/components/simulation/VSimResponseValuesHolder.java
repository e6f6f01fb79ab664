/*
 * Streamable wrapper for passing a VSimResponseValue array as an out or inout argument. _read
 * replaces value with a newly decoded array, and _write marshals the current array, which must not
 * be null, through VSimResponseValuesHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimResponseValuesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimResponseValue[] value;

	public VSimResponseValuesHolder()
	{
	} // ctor

	public VSimResponseValuesHolder(VSimResponseValue[] initialValue)
	{
		value = initialValue;
	} // ctor

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VSimResponseValuesHelper.read(in);
	} // _read

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VSimResponseValuesHelper.write(out, value);
	} // _write

	public org.omg.CORBA.TypeCode _type()
	{
		return VSimResponseValuesHelper.type();
	} // _type

} // class VSimResponseValuesHolder
