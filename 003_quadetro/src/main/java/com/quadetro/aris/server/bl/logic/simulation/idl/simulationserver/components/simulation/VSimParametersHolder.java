/*
 * Streamable wrapper for passing VSimParameters as an out or inout argument. _read replaces value
 * with a newly decoded struct, _write marshals the current value through VSimParametersHelper, and
 * _type reports that helper's cached TypeCode.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimParametersHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimParameters value;

	public VSimParametersHolder()
	{
	} // ctor

	public VSimParametersHolder(VSimParameters initialValue)
	{
		value = initialValue;
	} // ctor

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VSimParametersHelper.read(in);
	} // _read

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VSimParametersHelper.write(out, value);
	} // _write

	public org.omg.CORBA.TypeCode _type()
	{
		return VSimParametersHelper.type();
	} // _type

} // class VSimParametersHolder
