/*
 * Copies connectivity holders between the CORBA IConnectivityHolder and the core
 * IConnectivityHolder, converting the held value with IConnectivityConvertor. Every conversion
 * builds new holder objects, so assigning a new value to a result leaves the input holder
 * unchanged. The array overloads call the single-holder overloads for each element and keep
 * lengths and order.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class IConnectivityHolderConvertor 
{
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder convert(IConnectivityHolder holder)
	{
		// A null holder returns null rather than an empty holder.
		if (holder==null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder();
		// IConnectivityConvertor decides how the value itself is converted, including a null
		// value.
		result.value = IConnectivityConvertor.convert(holder.value);
		return result;
	}
	
	public static IConnectivityHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder holder)
	{
		if (holder==null)
		{
			return null;
		}
		IConnectivityHolder result = new IConnectivityHolder();
		result.value = IConnectivityConvertor.convert(holder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[] convert(IConnectivityHolder[] holders)
	{
		// A null array gives an empty array, never null, and null entries stay null.
		if (holders==null)
		{
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[holders.length];
		for (int i=0; i<holders.length; i++)
		{
			result[i] = IConnectivityHolderConvertor.convert(holders[i]);
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[][] convert(IConnectivityHolder[][] holders)
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
		// {h}} gives {{}, {convert(h)}}.
		if (holders==null)
		{
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[holders.length][];
		for (int i=0; i<holders.length; i++)
		{
			result[i] = IConnectivityHolderConvertor.convert(holders[i]);
		}
		return result;
	}
	
	public static IConnectivityHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[] holders)
	{
		if (holders==null)
		{
			return new IConnectivityHolder[0];
		}
		IConnectivityHolder[] result = new IConnectivityHolder[holders.length];
		for (int i=0; i<holders.length; i++)
		{
			result[i] = IConnectivityHolderConvertor.convert(holders[i]);
		}
		return result;
	}
	
	public static IConnectivityHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[][] holders)
	{
		if (holders==null)
		{
			return new IConnectivityHolder[0][];
		}
		IConnectivityHolder[][] result = new IConnectivityHolder[holders.length][];
		for (int i=0; i<holders.length; i++)
		{
			result[i] = IConnectivityHolderConvertor.convert(holders[i]);
		}
		return result;
	}
}
