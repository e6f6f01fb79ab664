/*
 * Streamable holder for VBOAnalysisInstanceInfo, used where a CORBA call needs an out or inout
 * argument. _read replaces value with a freshly decoded struct, and _write and _type delegate to
 * VBOAnalysisInstanceInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOAnalysisInstanceInfoHolder
	implements Streamable
{

	public VBOAnalysisInstanceInfoHolder()
	{
	}

	public VBOAnalysisInstanceInfoHolder(VBOAnalysisInstanceInfo vboanalysisinstanceinfo)
	{
		value = vboanalysisinstanceinfo;
	}

	public void _read(InputStream inputstream)
	{
		value = VBOAnalysisInstanceInfoHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		VBOAnalysisInstanceInfoHelper.write(outputstream, value);
	}

	public TypeCode _type()
	{
		return VBOAnalysisInstanceInfoHelper.type();
	}

	/**
	 * Null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public VBOAnalysisInstanceInfo value;
}
