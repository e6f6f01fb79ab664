/*
 * Converts IIdenticalNamedObjsResultIterator references between the CORBA interface and the core
 * IIdenticalNamedObjsResultIteratorBI, singly, in arrays and in two-level arrays. Going to core
 * wraps the CORBA reference in a new IIdenticalNamedObjsResultIteratorAdapter. Going back casts
 * the core object to AAdapter and returns its stub. Array and matrix overloads loop and call down
 * one level at a time, and null inputs never reach the adapter or the cast.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * This class is used to convert corba IIdenticalNamedObjsResultIterator objects to
 * independent IIdenticalNamedObjsResultIterator objects.
 *
 * @file	IIdenticalNamedObjsResultIteratorConvertor.java
 */


public class IIdenticalNamedObjsResultIteratorConvertor
{
	/**
	 * Convert a corba IIdenticalNamedObjsResultIterator to an independent IIdenticalNamedObjsResultIterator.
	 */
	public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI
		convert(final com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator obj)
	{
      // Null stays null instead of producing an adapter around a null stub.
      if (obj == null)
		  return null;
		else
			return new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorAdapter(obj);
	}

	/**
	 * Convert a independent IIdenticalNamedObjsResultIterator to an corba IIdenticalNamedObjsResultIterator.
	 */
	public static com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator
		convert(final com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI obj)
	{
		// The cast requires the core object to be an instance of the framework's core AAdapter;
		// any other implementation of the BI interface makes it throw ClassCastException.
		if (obj == null)
			return null;
		else
			return (com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator)((AAdapter)obj)._getStub();
	}

	/**
	 * Convert an independent IIdenticalNamedObjsResultIterator array to a corba IIdenticalNamedObjsResultIterator array
	 */
   public static com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[]
		convert(com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[] objs)
	{
		// A null array becomes an empty array, never null, while null elements map to null through
		// the single overload.
		if (objs == null) return new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[0];

		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[] results =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[objs.length];
		for(int i = 0; i < objs.length; i++)
		{
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert an independent IIdenticalNamedObjsResultIterator matrix to a corba IIdenticalNamedObjsResultIterator matrix
	 */
   public static com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[][]
		convert(com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[][] objs)
	{
		// A null matrix becomes new [0][0], which has zero rows.
		if (objs == null) return new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[0][0];

		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[][] results =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[objs.length][];
		for(int i = 0; i < objs.length; i++)
		{
			// This calls the array overload, so a null row comes back as an empty row: {{r, null},
			// null} turns into {{s, null}, {}}.
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert a corba IIdenticalNamedObjsResultIterator array to a independent IIdenticalNamedObjsResultIterator array
	 */
   public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[]
		convert(com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[] objs)
	{
		// Same null rule in the core direction, giving an empty array for null input.
		if (objs == null) return new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[0];

		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[] results =
			new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[objs.length];
		for(int i = 0; i < objs.length; i++)
		{
			// Each non-null element gets a fresh adapter, so the same CORBA reference appearing
			// twice yields two distinct adapter objects.
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert a corba IIdenticalNamedObjsResultIterator matrix to a independent IIdenticalNamedObjsResultIterator matrix
	 */
   public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[][]
		convert(com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator[][] objs)
	{
		// Again an empty outer array for null input.
		if (objs == null) return new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[0][0];

		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[][] results =
			new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI[objs.length][];
		for(int i = 0; i < objs.length; i++)
		{
			// Rows go through the array overload, so a null row becomes an empty core array rather
			// than null.
			results[i] = convert(objs[i]);
		}
		return results;
	}

} // public class IIdenticalNamedObjsResultIteratorConvertor
