/*
 * Copies eCxnChangedState holders between the CORBA-side holder class and the core webdesigner
 * holder class, for single holders and one- and two-dimensional arrays. Each single conversion
 * builds a fresh holder and converts the held enum through eCxnChangedStateConvertor, so a null
 * value stays null. The array overloads pass each element to the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class eCxnChangedStateHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder convert(eCxnChangedStateHolder holder)
	{
		// A null holder maps to null rather than to an empty holder.
		if(holder == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder();
		result.value = eCxnChangedStateConvertor.convert(holder.value);
		return result;
	}

	public static eCxnChangedStateHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder holder)
	{
		if(holder == null)
		{
			return null;
		}
		// The new holder starts empty and receives only the converted value; the source holder is
		// not modified.
		eCxnChangedStateHolder result = new eCxnChangedStateHolder();
		result.value = eCxnChangedStateConvertor.convert(holder.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[] convert(eCxnChangedStateHolder[] holders)
	{
		// A null array gives an empty array; null entries stay null in the result.
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[holders.length];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[][] convert(eCxnChangedStateHolder[][] holders)
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[0][];
		}
		// Rows are converted by the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[holders.length][];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static eCxnChangedStateHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[] holders)
	{
		if(holders == null)
		{
			return new eCxnChangedStateHolder[0];
		}
		eCxnChangedStateHolder[] result = new eCxnChangedStateHolder[holders.length];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static eCxnChangedStateHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedStateHolder[][] holders)
	{
		if(holders == null)
		{
			return new eCxnChangedStateHolder[0][];
		}
		eCxnChangedStateHolder[][] result = new eCxnChangedStateHolder[holders.length][];
		for(int i=0; i<holders.length; i++)
		{
			result[i] = convert(holders[i]);
		}
		return result;
	}
}
