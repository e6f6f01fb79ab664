/*
 * Converts VMTSemCheckResultHolder objects between the CORBA type in this package and the core
 * type of the same name. It works in both directions, for single holders and for one- and
 * two-dimensional arrays. A single conversion makes a new holder and hands the wrapped value to
 * VMTSemCheckResultConvertor. Array overloads call the single overload for each element, and
 * two-dimensional ones call the one-dimensional overload for each row. A null holder yields null,
 * while a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTSemCheckResultHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder convert(	VMTSemCheckResultHolder in)
	{
		// Returning null here lets the array overloads keep null slots at the same index as in the
		// input.
		if (in == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder out = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder();
		out.value = VMTSemCheckResultConvertor.convert(in.value);
		return out;
	}
	static public VMTSemCheckResultHolder  convert(	com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder in)
	{
		if (in == null)
			return null;
		VMTSemCheckResultHolder out = new VMTSemCheckResultHolder();
		out.value = VMTSemCheckResultConvertor.convert(in.value);
		return out;
	}
	static public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[] convert(	VMTSemCheckResultHolder[] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[] out = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[in.length];
		for (int i=0; i< in.length; i++)
		{
			out[i] = convert(in[i]);
		}
		return out;
	}
	static public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[][] convert(	VMTSemCheckResultHolder[][] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[0][];
		// Rows start unallocated and each is filled by the one-dimensional overload, so {null,
		// {h}} becomes {{}, {converted h}}.
		com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[][] out = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[in.length][];
		for (int i=0; i< in.length; i++)
		{
			out[i] = convert(in[i]);
		}
		return out;
	}


	static public VMTSemCheckResultHolder[] convert(	com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[] in)
	{
		if (in == null)
			return new VMTSemCheckResultHolder[0];
		VMTSemCheckResultHolder[] out = new VMTSemCheckResultHolder[in.length];
		for (int i=0; i< in.length; i++)
		{
			out[i] = convert(in[i]);
		}
		return out;
	}
	static public VMTSemCheckResultHolder[][] convert(	com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultHolder[][] in)
	{
		if (in == null)
			return new VMTSemCheckResultHolder[0][];
		VMTSemCheckResultHolder[][] out = new VMTSemCheckResultHolder[in.length][];
		for (int i=0; i< in.length; i++)
		{
			out[i] = convert(in[i]);
		}
		return out;
	}


}
