/*
 * Streamable holder that lets a VSimExperimentConfiguration act as a CORBA out or inout parameter.
 * Its _read, _write and _type methods delegate to VSimExperimentConfigurationHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimExperimentConfigurationHolder implements Streamable
{
	public VSimExperimentConfiguration value;

	public VSimExperimentConfigurationHolder ()
	{
	} // ctor

	public VSimExperimentConfigurationHolder (VSimExperimentConfiguration initialValue)
	{
		value = initialValue;
	} // ctor

	public void _read (InputStream in)
	{
		// Replaces value with a newly built instance instead of filling the existing object.
		value = VSimExperimentConfigurationHelper.read ( in );
	} // _read

	public void _write (OutputStream out)
	{
		// Writes the current value as it stands, so value must be set before marshalling.
		VSimExperimentConfigurationHelper.write ( out, value );
	} // _write

	public TypeCode _type ()
	{
		return VSimExperimentConfigurationHelper.type();
	} // _type

} // class VSimExperimentConfigurationHolder
