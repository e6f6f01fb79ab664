/*
 * Copies connectivity error holders between the CORBA IConnectivityErrorHolder and the core
 * IConnectivityErrorHolder, converting the held value with IConnectivityErrorConvertor. Each call
 * creates new holders, so assigning a new value to a result leaves the input holder as it was. The
 * array overloads call the single-holder overloads element by element and keep lengths and order.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class IConnectivityErrorHolderConvertor 
{
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder convert(IConnectivityErrorHolder holder)
	{
		// A null holder gives null. A holder with a null value gives a new holder whose value is
		// null, because the value converter maps null to null.
		if (holder==null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder result = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder();
		// The CORBA value is wrapped in a new IConnectivityErrorAdapter.
		result.value = IConnectivityErrorConvertor.convert(holder.value);
		return result;
	}
	
	public static IConnectivityErrorHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder holder)
	{
		if (holder==null)
		{
			return null;
		}
		IConnectivityErrorHolder result = new IConnectivityErrorHolder();
		// The core value must be an AAdapter; its stub becomes the CORBA value.
		result.value = IConnectivityErrorConvertor.convert(holder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[] convert(IConnectivityErrorHolder[] holders)
	{
		// A null array gives an empty array rather than null, and null entries give null entries.
		if (holders==null)
		{
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[holders.length];
		for (int i=0; i<holders.length; i++)
		{
			result[i] = IConnectivityErrorHolderConvertor.convert(holders[i]);
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[][] convert(IConnectivityErrorHolder[][] holders)
	{
		if (holders==null)
		{
			// Null rows become empty rows through the one-dimensional overload, so {null} gives
			// {{}}.
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[holders.length][];
		for (int i=0; i<holders.length; i++)
		{
			result[i] = IConnectivityErrorHolderConvertor.convert(holders[i]);
		}
		return result;
	}
	
	public static IConnectivityErrorHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[] holders)
	{
		if (holders==null)
		{
			return new IConnectivityErrorHolder[0];
		}
		IConnectivityErrorHolder[] result = new IConnectivityErrorHolder[holders.length];
		for (int i=0; i<holders.length; i++)
		{
			result[i] = IConnectivityErrorHolderConvertor.convert(holders[i]);
		}
		return result;
	}
	
	public static IConnectivityErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[][] holders)
	{
		if (holders==null)
		{
			return new IConnectivityErrorHolder[0][];
		}
		IConnectivityErrorHolder[][] result = new IConnectivityErrorHolder[holders.length][];
		for (int i=0; i<holders.length; i++)
		{
			result[i] = IConnectivityErrorHolderConvertor.convert(holders[i]);
		}
		return result;
	}
}
