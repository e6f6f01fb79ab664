/*
 * Converts between the ejb-side IBLManagerHolder, which holds a StubHolder, and the core-side
 * IBLManagerHolder of the same simple name; that shared name is why fully qualified names are used
 * throughout. Each single-holder method builds a fresh holder of the other kind and converts its
 * value with IBLManagerConvertor, which maps between StubHolder and IBLManagerBI. The one- and
 * two-dimensional array overloads call the single-holder method for each element, so all registry
 * lookups and adapter wrapping happen there.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class IBLManagerHolderConvertor
{
	/**
	 * Ejb to core: the new holder's value becomes the IBLManagerBI that IBLManagerConvertor
	 * produces, either from a user-defined convertor or as an adapter over the same key and stub.
	 */
	public static com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder convert(com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder holder)
	{
		// A null holder gives null. A holder whose value is null gives a new holder with a null
		// value, because IBLManagerConvertor returns null for null.
		if (holder == null) return null;
		com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder result
			= new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder();
		result.value
			= IBLManagerConvertor.convert(holder.value);
		return result;
	}

	/**
	 * Core to ejb: the business object is turned back into a StubHolder, which requires an
	 * AAdapter unless a convertor is registered.
	 */
	public static com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder convert(com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder holder)
	{
		if (holder == null) return null;
		com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder result
			= new com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder();
		result.value
			= IBLManagerConvertor.convert(holder.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[] convert(com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[] holders)
	{
		// A null array becomes a zero-length array rather than null.
		if (holders == null) return new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[0];
		com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[] result
			= new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[][] convert(com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[][] holders)
	{
		if (holders == null) return new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[0][];
		// Rows are filled by the one-dimensional overload, so a null row turns into an empty
		// array.
		com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[][] result
			= new com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[] convert(com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[] holders)
	{
		if (holders == null) return new com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[0];
		com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[] result
			= new com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.IBLManagerHolder[][] holders)
	{
		if (holders == null) return new com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[0][];
		com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[][] result
			= new com.quadetro.aris.cltech.common.ejb.aris.IBLManagerHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

}
