package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * This class is used to convert corba IExtResultIterator objects to
 * independent IExtResultIterator objects.
 *
 * @file	IExtResultIteratorConvertor.java
 */


public class IExtResultIteratorConvertor
{
	/**
	 * Convert a corba IExtResultIterator to an independent IExtResultIterator.
	 */
	public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI
		convert(final com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator obj)
	{
      // Each call wraps the stub in a new adapter, so converting the same stub twice gives two
      // distinct adapters.
      if (obj == null)
		  return null;
		else
			return new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorAdapter(obj);
	}

	/**
	 * Convert a independent IExtResultIterator to an corba IExtResultIterator.
	 */
	public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator
		convert(final com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI obj)
	{
		// obj must be an AAdapter whose stub is an IExtResultIterator. Any other implementation of
		// the interface throws ClassCastException.
		if (obj == null)
			return null;
		else
			return (com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator)((AAdapter)obj)._getStub();
	}

	/**
	 * Convert an independent IExtResultIterator array to a corba IExtResultIterator array
	 */
   public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[]
		convert(com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[] objs)
	{
		// Null gives an empty array rather than null, and null elements stay null.
		if (objs == null) return new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[0];

		com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[] results =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[objs.length];
		for(int i = 0; i < objs.length; i++)
		{
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert an independent IExtResultIterator matrix to a corba IExtResultIterator matrix
	 */
   public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[][]
		convert(com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[][] objs)
	{
		// The null case yields an empty outer array. A null row becomes an empty row, so {{x},
		// null} gives {{x'}, {}}.
		if (objs == null) return new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[0][0];

		com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[][] results =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[objs.length][];
		for(int i = 0; i < objs.length; i++)
		{
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert a corba IExtResultIterator array to a independent IExtResultIterator array
	 */
   public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[]
		convert(com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[] objs)
	{
		// Wraps each element in its own adapter; null elements stay null.
		if (objs == null) return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[0];

		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[] results =
			new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[objs.length];
		for(int i = 0; i < objs.length; i++)
		{
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert a corba IExtResultIterator matrix to a independent IExtResultIterator matrix
	 */
   public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[][]
		convert(com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator[][] objs)
	{
		// Mirrors the other matrix overload: null rows come back as empty arrays.
		if (objs == null) return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[0][0];

		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[][] results =
			new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI[objs.length][];
		for(int i = 0; i < objs.length; i++)
		{
			results[i] = convert(objs[i]);
		}
		return results;
	}

} // public class IExtResultIteratorConvertor
