/*
 * A CORBA Streamable holder for one VSimParameters struct. It delegates reading, writing and its
 * TypeCode to VSimParametersHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimParametersHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set through the constructor, by direct assignment, or by _read.
	 */
	public VSimParameters value;
	
	public VSimParametersHolder(){}
	
	public VSimParametersHolder(VSimParameters initial)
	{
		value = initial;
	}
	
	public void _read(InputStream in)
	{
		value = VSimParametersHelper.read(in);
	}
	
	public void _write(OutputStream out)
	{
		VSimParametersHelper.write(out, value);
	}
	
	public TypeCode _type()
	{
		return VSimParametersHelper.type();
	}
}
