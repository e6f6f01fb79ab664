/*
 * Streamable wrapper that lets a VSimInitParameters travel as an out or inout argument. _read
 * replaces value with a freshly decoded struct, and _write marshals the current value, which must
 * not be null, through the helper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimInitParametersHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimInitParameters value;

	public VSimInitParametersHolder()
	{
	} // ctor

	public VSimInitParametersHolder(VSimInitParameters initialValue)
	{
		value = initialValue;
	} // ctor

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VSimInitParametersHelper.read(in);
	} // _read

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VSimInitParametersHelper.write(out, value);
	} // _write

	public org.omg.CORBA.TypeCode _type()
	{
		return VSimInitParametersHelper.type();
	} // _type

} // class VSimInitParametersHolder
