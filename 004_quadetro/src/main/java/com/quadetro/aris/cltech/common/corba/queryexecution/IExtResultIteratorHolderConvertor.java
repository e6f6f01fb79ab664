/*
 * Converts IExtResultIteratorHolder values between their CORBA and core forms, singly, in arrays
 * and in two-level arrays. A single holder is rebuilt as a new holder of the other kind, and its
 * value goes through IExtResultIteratorConvertor. There, a CORBA reference is wrapped in a new
 * IExtResultIteratorAdapter, and a core value is cast to AAdapter and replaced by its underlying
 * stub. The array and matrix overloads loop and call down one level at a time.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * This class is used to convert corba IExtResultIteratorHolder objects to
 * independent IExtResultIteratorHolder objects.
 *
 * @file	IExtResultIteratorHolderConvertor.java
 */


public class IExtResultIteratorHolderConvertor
{
	/**
	 * Convert a corba IExtResultIteratorHolder to an independent IExtResultIteratorHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder
		convert(final com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder obj)
	{
      // A null holder maps to null; a holder whose value is null gives a new holder with a null
      // value, since IExtResultIteratorConvertor maps null to null.
      if (obj == null)
		  return null;
		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder holder =
			new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder();
		// Each call makes a new adapter, so converting the same CORBA holder twice gives two
		// distinct core iterators over one remote reference.
		holder.value = IExtResultIteratorConvertor.convert(obj.value);
		return holder;
	}

	/**
	 * Convert a independent IExtResultIteratorHolder to an corba IExtResultIteratorHolder.
	 */
	public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder
		convert(final com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder obj)
	{
		if (obj == null) return null;
		com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder holder =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder();
		// The core value must be an instance of the framework's core AAdapter, or the cast in
		// IExtResultIteratorConvertor throws ClassCastException.
		holder.value = IExtResultIteratorConvertor.convert(obj.value);
		return holder;
	}

	/**
	 * Convert an independent IExtResultIteratorHolder array to a corba IExtResultIteratorHolder array
	 */
   public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[]
		convert(com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[] objs)
	{
		// A null array yields an empty array rather than null.
		if (objs == null) return new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[0];

		com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[] results =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[objs.length];
		for(int i = 0; i < objs.length; i++)
		{
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert an independent IExtResultIteratorHolder matrix to a corba IExtResultIteratorHolder matrix
	 */
   public static com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[][]
		convert(com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[][] objs)
	{
		// A null matrix yields new [0][0], an outer array of length zero.
		if (objs == null) return new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[0][0];

		com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[][] results =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[objs.length][];
		for(int i = 0; i < objs.length; i++)
		{
			// This resolves to the array overload, so a null row becomes an empty array: {{h,
			// null}, null} becomes {{h', null}, {}}.
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert a corba IExtResultIteratorHolder array to a independent IExtResultIteratorHolder array
	 */
   public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[]
		convert(com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[] objs)
	{
		// Same rule in this direction: null in gives an empty array out, and null elements stay
		// null.
		if (objs == null) return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[0];

		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[] results =
			new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[objs.length];
		for(int i = 0; i < objs.length; i++)
		{
			results[i] = convert(objs[i]);
		}
		return results;
	}

	/**
	 * Convert a corba IExtResultIteratorHolder matrix to a independent IExtResultIteratorHolder matrix
	 */
   public static com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[][]
		convert(com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIteratorHolder[][] objs)
	{
		if (objs == null) return new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[0][0];

		com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[][] results =
			new com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorHolder[objs.length][];
		for(int i = 0; i < objs.length; i++)
		{
			// Null rows come back as empty core arrays through the array overload.
			results[i] = convert(objs[i]);
		}
		return results;
	}

} // public class IExtResultIteratorHolderConvertor
