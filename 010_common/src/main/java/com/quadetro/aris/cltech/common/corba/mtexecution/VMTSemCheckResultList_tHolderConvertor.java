/*
 * Converts VMTSemCheckResultList_tHolder objects between the CORBA type in this package and the
 * core type of the same name. It works both ways, for single holders and for one- and
 * two-dimensional arrays. Each single conversion makes a new holder and passes the wrapped result
 * array to VMTSemCheckResultConvertor, whose array overload is picked by the field's type. Array
 * overloads delegate per element and per row and turn a null array into an empty one, while a null
 * single holder stays null.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTSemCheckResultList_tHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder convert(  VMTSemCheckResultList_tHolder in)
	{
		// A null holder maps to null, so null entries in an array keep their position.
		if (in == null)
			return null;

		com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder out = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder();
		// in.value is an array here, so converting its elements and handling their nulls is left
		// to VMTSemCheckResultConvertor.
		out.value = VMTSemCheckResultConvertor.convert(in.value);
		return out;
	}

	static public VMTSemCheckResultList_tHolder  convert(	com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder in)
	{
		if (in == null)
			return null;

		VMTSemCheckResultList_tHolder out = new VMTSemCheckResultList_tHolder();
		out.value = VMTSemCheckResultConvertor.convert(in.value);
		return out;
	}
	static public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[] convert(	VMTSemCheckResultList_tHolder[] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[] out = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[in.length];
		for (int i=0; i< in.length; i++)
		{
			out[i] = convert(in[i]);
		}
		return out;
	}
	static public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[][] convert(	VMTSemCheckResultList_tHolder[][] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[0][];
		// Inner rows are filled by the one-dimensional overload, so a null row comes out as an
		// empty row.
		com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[][] out = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[in.length][];
		for (int i=0; i< in.length; i++)
		{
			out[i] = convert(in[i]);
		}
		return out;
	}

	static public VMTSemCheckResultList_tHolder[] convert(	com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[] in)
	{
		if (in == null)
			return new VMTSemCheckResultList_tHolder[0];
		VMTSemCheckResultList_tHolder[] out = new VMTSemCheckResultList_tHolder[in.length];
		for (int i=0; i< in.length; i++)
		{
			out[i] = convert(in[i]);
		}
		return out;
	}
	static public VMTSemCheckResultList_tHolder[][] convert(	com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResultList_tHolder[][] in)
	{
		if (in == null)
			return new VMTSemCheckResultList_tHolder[0][];
		VMTSemCheckResultList_tHolder[][] out = new VMTSemCheckResultList_tHolder[in.length][];
		for (int i=0; i< in.length; i++)
		{
			out[i] = convert(in[i]);
		}
		return out;
	}

}
