/*
 * Converts holders of the identical-named-objects iterator between their CORBA and core forms, in
 * both directions. It covers single holders, arrays and two-level arrays. A single holder becomes
 * a new holder of the other kind, with its value passed through
 * IIdenticalNamedObjsResultIteratorConvertor. Each array overload walks its input and calls the
 * next lower overload, so null handling depends on the level: a null holder gives null, but a null
 * array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Convertor between the corba and core IIdenticalNamedObjsResultIteratorHolder classes
 */
public class IIdenticalNamedObjsResultIteratorHolderConvertor
{
	/**
	 * Builds a new core holder instead of reusing the CORBA one; the wrapped iterator goes through
	 * IIdenticalNamedObjsResultIteratorConvertor.
	 */
	public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder convert(com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder that )
	{
		if (that == null) return null;
		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder result =
			 new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder();
		result.value = IIdenticalNamedObjsResultIteratorConvertor.convert(that.value);		
		return result;
	}

	/**
	 * Core-to-CORBA direction with the same rule: a null holder returns null, otherwise a new
	 * holder carries the converted value.
	 */
	public static com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder that)
	{
		if (that == null) return null;
		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder result = 
			new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder();
		result.value = IIdenticalNamedObjsResultIteratorConvertor.convert(that.value);
		return result;		
	}	

	public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] convert(
		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] that )
	{
		// A null array returns a zero-length array, never null. Positions are kept, so [h0, null,
		// h2] becomes a three-element array with null at index 1, because the single-holder
		// overload maps null to null.
		if (that == null) return new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[0];
		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] result =
			new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[that.length];
		for(int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] convert(
		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] that )
	{
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// For example, {row, null} gives two rows, the second of length 0.
		if (that == null) return new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[0][];
		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] result =
			new com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[that.length][];
		for(int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] convert(
		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] that )
	{
		if (that == null) return new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[0];
		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[] result =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[that.length];
		for(int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] convert(
		com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] that )
	{
		// Rows may differ in length, since each row is allocated by the one-dimensional overload
		// rather than up front.
		if (that == null) return new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[0][];
		com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[][] result =
			new com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIteratorHolder[that.length][];
		for(int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

}
