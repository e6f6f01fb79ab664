/*
 * Streamable holder that lets a VBOAnalysisInstance be passed as an out or inout CORBA argument;
 * _read, _write and _type all delegate to VBOAnalysisInstanceHelper, reading into and writing from
 * the public value field.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOAnalysisInstanceHolder
	implements Streamable
{

	public VBOAnalysisInstanceHolder()
	{
	}

	public VBOAnalysisInstanceHolder(VBOAnalysisInstance vboanalysisinstance)
	{
		value = vboanalysisinstance;
	}

	public void _read(InputStream inputstream)
	{
		value = VBOAnalysisInstanceHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		VBOAnalysisInstanceHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return VBOAnalysisInstanceHelper.type();
	}

	/**
	 * Null after the no-argument constructor until _read runs or the caller assigns it.
	 */
	public VBOAnalysisInstance value;
}
