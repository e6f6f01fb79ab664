/*
 * Converts ArisServerList_tHolder objects between the CORBA package and the core package,
 * including single holders and one- and two-dimensional arrays of them. Each single conversion
 * creates a fresh holder and passes its value array through IBaseServiceConvertor. Array overloads
 * call the single overloads element by element, and two-dimensional overloads call the
 * one-dimensional ones row by row. A null holder becomes null, but a null array becomes an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceConvertor;

/** Holder convertor */
public class ArisServerList_tHolderConvertor
{
	/** revert one holder */
	public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder convert(ArisServerList_tHolder corba)
	{
		// Null maps to null here, unlike the array overloads, which return an empty array for
		// null.
		if(corba != null)
		{
			com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder core = 
				new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder();
			// Only the value field is carried over, and its elements are converted by
			// IBaseServiceConvertor.
			core.value = IBaseServiceConvertor.convert(corba.value);
			return core;
		}
		else
			return null;
	}

	/** converts one holder */
	public static ArisServerList_tHolder convert(com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder core)
	{
		if(core != null)
		{
			ArisServerList_tHolder corba = new ArisServerList_tHolder();
			// Mirror of the reverse direction: a new CORBA holder receives the converted value
			// array.
			corba.value = IBaseServiceConvertor.convert(core.value);
			return corba;
		}
		else 
			return null;
	}

	/** converts an array of holders */
	public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[] convert(ArisServerList_tHolder[] corbas)
	{
		if(corbas != null)
		{
			// The result has the same length as the input, and null elements stay null through the
			// single overload.
			com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[] cores = new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[corbas.length];
			for (int i = 0; i < cores.length; i++)
				cores[i] = convert(corbas[i]);
			return cores;
		}
		else return new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[0];
	}

	/** converts a 2-dimensional array of holders */
	public static com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[][] convert(ArisServerList_tHolder[][] corbas)
	{
		if(corbas != null)
		{
			// Only the outer dimension is allocated; each row is produced by the one-dimensional
			// overload. For example, {{h1, null}, null} becomes {{c1, null}, {}} because the null
			// row turns into an empty array.
			com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[][] cores = new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[corbas.length][];
			for (int i = 0; i < cores.length; i++)
				cores[i] = convert(corbas[i]);
			return cores;
		}
		else return new com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[0][];
	}

	/** revert an array of holders */
	public static ArisServerList_tHolder[] convert(com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[] cores)
	{
		if(cores != null)
		{
			// Index i in the result corresponds to index i in the input.
			ArisServerList_tHolder[] corbas = new ArisServerList_tHolder[cores.length];
			for (int i = 0; i < corbas.length; i++)
				corbas[i] = convert(cores[i]);
			return corbas;
		}
		else return new ArisServerList_tHolder[0];
	}

	/** revert a 2-dimensional array of holders */
	public static ArisServerList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.arisserverdispatcher.ArisServerList_tHolder[][] cores)
	{
		if(cores != null)
		{
			// As in the forward direction, a null row comes back as a zero-length row, not as
			// null.
			ArisServerList_tHolder[][] corbas = new ArisServerList_tHolder[cores.length][];
			for (int i = 0; i < corbas.length; i++)
				corbas[i] = convert(cores[i]);
			return corbas;
		}
		else return new ArisServerList_tHolder[0][];
	}

}
