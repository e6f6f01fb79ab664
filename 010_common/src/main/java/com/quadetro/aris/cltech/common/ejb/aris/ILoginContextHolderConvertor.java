/*
 * Converts between the ejb-side and core-side ILoginContextHolder classes; because they share a
 * simple name, every reference is fully qualified. A single-holder conversion creates a new holder
 * of the target kind and converts its value through ILoginContextConvertor. That value is a
 * StubHolder on the ejb side and an ILoginContextBI on the core side. The array overloads repeat
 * the single conversion for each element.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class ILoginContextHolderConvertor
{
	/**
	 * Ejb to core: the value becomes whatever ILoginContextConvertor returns, either a registered
	 * convertor's result or a new ILoginContextAdapter.
	 */
	public static com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder convert(com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder holder)
	{
		// A null holder maps to null. A non-null holder with a null value yields a holder whose
		// value is null.
		if (holder == null) return null;
		com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder result
			= new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder();
		result.value
			= ILoginContextConvertor.convert(holder.value);
		return result;
	}

	/**
	 * Core to ejb: the business object must be an AAdapter unless a user-defined convertor is
	 * registered.
	 */
	public static com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder convert(com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder holder)
	{
		if (holder == null) return null;
		com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder result
			= new com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder();
		result.value
			= ILoginContextConvertor.convert(holder.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[] convert(com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[] holders)
	{
		// A null array becomes a zero-length array.
		if (holders == null) return new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[0];
		com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[] result
			= new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[][] convert(com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[][] holders)
	{
		if (holders == null) return new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[0][];
		// Each row is produced by the one-dimensional overload, so a null row comes back as an
		// empty array.
		com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[][] result
			= new com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[] convert(com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[] holders)
	{
		if (holders == null) return new com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[0];
		com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[] result
			= new com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.ILoginContextHolder[][] holders)
	{
		if (holders == null) return new com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[0][];
		com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[][] result
			= new com.quadetro.aris.cltech.common.ejb.aris.ILoginContextHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

}
