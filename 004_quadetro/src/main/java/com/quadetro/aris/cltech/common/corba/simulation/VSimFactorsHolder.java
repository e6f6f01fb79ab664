/*
 * A CORBA Streamable holder for a VSimFactor array, used where a sequence travels as an out or
 * inout value. _read, _write and _type all delegate to VSimFactorsHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimFactorsHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null after the no-arg constructor until it is assigned or _read fills it.
	 */
	public VSimFactor value[];
	
	public VSimFactorsHolder(){}
	
	public VSimFactorsHolder(VSimFactor[] initial)
	{
		value = initial;
	}
	
	public void _read(InputStream in)
	{
		value = VSimFactorsHelper.read(in);
	}
	
	public void _write(OutputStream out)
	{
		VSimFactorsHelper.write(out, value);
	}
	
	public TypeCode _type()
	{
		return VSimFactorsHelper.type();
	}
}
