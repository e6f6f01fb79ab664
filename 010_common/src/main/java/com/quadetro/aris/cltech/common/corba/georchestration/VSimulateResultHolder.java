/*
 * Streamable holder for an out or inout VSimulateResult: it carries a public value and delegates
 * all marshalling and type reporting to VSimulateResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VSimulateResultHolder implements Streamable
{

	public VSimulateResultHolder()
	{
	}

	public VSimulateResultHolder(VSimulateResult value)
	{
		this.value = value;
	}

	/**
	 * Filled by _read and marshalled by _write; when null, _write fails inside the helper.
	 */
	public VSimulateResult value;

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = VSimulateResultHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		VSimulateResultHelper.write(ostream, value);
	}

	public TypeCode _type()
	{
		return VSimulateResultHelper.type();
	}
}
