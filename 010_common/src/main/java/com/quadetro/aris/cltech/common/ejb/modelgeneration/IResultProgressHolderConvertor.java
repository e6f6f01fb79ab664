/*
 * Translates IResultProgress holders between the EJB-side holder in this package and the core
 * holder of the same simple name, for single holders and for one- and two-dimensional arrays. Only
 * the wrapped value is converted, through IResultProgressConvertor, so a user convertor registered
 * for IResultProgress also decides what ends up inside the holder. Each call builds a fresh holder
 * and does not reuse its argument.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

public class IResultProgressHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder convert(IResultProgressHolder proxyHolder)
	{
		// A null holder gives null, but a holder whose value is null gives a new holder with a
		// null value, because IResultProgressConvertor maps null to null.
		if (proxyHolder == null)
			return null;
		com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder clHolder = new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder();
		clHolder.value = IResultProgressConvertor.convert(proxyHolder.value);
		return clHolder;
	}

	public static IResultProgressHolder convert(com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder clHolder)
	{
		if (clHolder == null)
			return null;
		IResultProgressHolder proxyHolder = new IResultProgressHolder();
		// The opposite overload runs here: clHolder.value has the static type IResultProgressBI,
		// so the call yields a StubHolder.
		proxyHolder.value = IResultProgressConvertor.convert(clHolder.value);
		return proxyHolder;
	}

	public static com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[] convert(IResultProgressHolder[] proxyHolders)
	{
		// A null array yields an empty array, not null, and null elements stay null at their
		// positions.
		if (proxyHolders == null)
			return new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[0];
		com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[] clArray = new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[proxyHolders.length];
		for(int i = 0; i < proxyHolders.length; i++)
		{
			clArray[i] = convert(proxyHolders[i]);
		}
		return clArray;
	}

	public static com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[][] convert(IResultProgressHolder[][] proxyArray)
	{
		// Rows go through the one-dimensional overload, so a null row turns into an empty array.
		if (proxyArray == null)
			return new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[0][];
		com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[][] clArray = new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[proxyArray.length][];
		for(int i = 0; i < proxyArray.length; i++)
		{
			clArray[i] = convert(proxyArray[i]);
		}
		return clArray;
	}

	public static IResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[] clHolders)
	{
		if (clHolders == null)
			return new IResultProgressHolder[0];
		IResultProgressHolder[] proxyArray = new IResultProgressHolder[clHolders.length];
		for(int i = 0; i < clHolders.length; i++)
		{
			proxyArray[i] = convert(clHolders[i]);
		}
		return proxyArray;
	}

	public static IResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[][] clArray)
	{
		if (clArray == null)
			return new IResultProgressHolder[0][];
		IResultProgressHolder[][] proxyArray = new IResultProgressHolder[clArray.length][];
		for(int i = 0; i < clArray.length; i++)
		{
			proxyArray[i] = convert(clArray[i]);
		}
		return proxyArray;
	}
}
