/*
 * Streamable holder that lets a VSimFactor act as a CORBA out or inout parameter. Reading, writing
 * and its TypeCode are all delegated to VSimFactorHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimFactorHolder implements Streamable
{
	public VSimFactor value;

	public VSimFactorHolder ()
	{
	} // ctor

	public VSimFactorHolder (VSimFactor initialValue)
	{
		value = initialValue;
	} // ctor

	public void _read (InputStream in)
	{
		// Each read replaces value with a new VSimFactor built from the stream.
		value = VSimFactorHelper.read ( in );
	} // _read

	public void _write (OutputStream out)
	{
		VSimFactorHelper.write ( out, value );
	} // _write

	public TypeCode _type ()
	{
		return VSimFactorHelper.type();
	} // _type

} // class VSimFactorHolder
