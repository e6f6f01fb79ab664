/*
 * Copies octetlist holders between the CORBA-side and core webdesigner holder classes, for single
 * holders and one- and two-dimensional arrays. The single-holder overloads create a new holder but
 * pass the byte array across by reference. Both holders therefore share one array, and a change to
 * its bytes shows through either one. The array overloads pass each element to the single-holder
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class octetlistHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder convert(octetlistHolder holder)
	{
		// A null holder maps to null.
		if(holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder();
		result.value = holder.value/*noconv*/;
		return result;
	}

	public static octetlistHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder holder)
	{
		if(holder == null)
		{
			return null;
		}
		octetlistHolder result = new octetlistHolder();
		result.value = holder.value/*noconv*/;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[] convert(octetlistHolder[] holders)
	{
		// A null array yields an empty array, and null entries stay null.
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[holders.length];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[][] convert(octetlistHolder[][] holders)
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[holders.length][];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static octetlistHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[] holders)
	{
		if(holders == null)
		{
			return new octetlistHolder[0];
		}
		octetlistHolder[] result = new octetlistHolder[holders.length];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static octetlistHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.octetlistHolder[][] holders)
	{
		if(holders == null)
		{
			return new octetlistHolder[0][];
		}
		// The same rule holds in this direction: a null row converts to an empty octetlistHolder
		// row.
		octetlistHolder[][] result = new octetlistHolder[holders.length][];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}
}
