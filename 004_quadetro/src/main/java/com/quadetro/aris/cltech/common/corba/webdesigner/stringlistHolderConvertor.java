/*
 * Copies stringlist holders between the CORBA-side and core webdesigner holder classes, for single
 * holders and one- and two-dimensional arrays. The single-holder overloads create a new holder but
 * pass the String[] across by reference. Both holders therefore share one array, and replacing an
 * element through one is seen through the other. The array overloads pass each element to the
 * single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class stringlistHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder convert(stringlistHolder holder)
	{
		// A null holder maps to null.
		if(holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder();
		result.value = holder.value/*noconv*/;
		return result;
	}

	public static stringlistHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder holder)
	{
		if(holder == null)
		{
			return null;
		}
		stringlistHolder result = new stringlistHolder();
		result.value = holder.value/*noconv*/;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[] convert(stringlistHolder[] holders)
	{
		// A null array yields an empty array, and null entries stay null.
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[holders.length];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[][] convert(stringlistHolder[][] holders)
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[holders.length][];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static stringlistHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[] holders)
	{
		if(holders == null)
		{
			return new stringlistHolder[0];
		}
		stringlistHolder[] result = new stringlistHolder[holders.length];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static stringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder[][] holders)
	{
		if(holders == null)
		{
			return new stringlistHolder[0][];
		}
		// The same rule holds in this direction: a null row converts to an empty stringlistHolder
		// row.
		stringlistHolder[][] result = new stringlistHolder[holders.length][];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}
}
