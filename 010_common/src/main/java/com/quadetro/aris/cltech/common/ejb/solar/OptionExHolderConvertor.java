/*
 * Converts OptionEx holders between the ejb.solar and core.solar packages, for single holders and
 * for 1-D and 2-D arrays. Each single-holder method creates a new holder and passes the wrapped
 * value through OptionExConvertor, so any convertor registered for OptionEx also applies to holder
 * contents. Array overloads loop and delegate to the next lower overload. Null holders give null
 * and null arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class OptionExHolderConvertor 
{
	public static com.quadetro.aris.cltech.common.core.solar.OptionExHolder convert(OptionExHolder value)
	{
		if(value == null)
			return null;
		com.quadetro.aris.cltech.common.core.solar.OptionExHolder result = new com.quadetro.aris.cltech.common.core.solar.OptionExHolder();
		// A holder whose value is null gives a holder whose value is null, since OptionExConvertor
		// returns null for null.
		result.value = OptionExConvertor.convert(value.value);
		return result;
	}

	public static OptionExHolder convert(com.quadetro.aris.cltech.common.core.solar.OptionExHolder value)
	{
		if(value == null)
			return null;
		OptionExHolder result = new OptionExHolder();
		result.value = OptionExConvertor.convert(value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.OptionExHolder[] convert(OptionExHolder value[])
	{
		// A null array gives a zero-length array rather than null; null holders inside the array
		// stay null.
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.OptionExHolder[0];
		com.quadetro.aris.cltech.common.core.solar.OptionExHolder result[] = new com.quadetro.aris.cltech.common.core.solar.OptionExHolder[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.solar.OptionExHolder[][] convert(OptionExHolder value[][])
	{
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.solar.OptionExHolder[0][];
		// Rows are built by the 1-D overload, so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.solar.OptionExHolder result[][] = new com.quadetro.aris.cltech.common.core.solar.OptionExHolder[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static OptionExHolder[] convert(com.quadetro.aris.cltech.common.core.solar.OptionExHolder value[])
	{
		if(value == null)
			return new OptionExHolder[0];
		OptionExHolder result[] = new OptionExHolder[value.length];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}

	public static OptionExHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.OptionExHolder value[][])
	{
		if(value == null)
			return new OptionExHolder[0][];
		OptionExHolder result[][] = new OptionExHolder[value.length][];
		for(int i = 0; i < value.length; i++)
			result[i] = convert(value[i]);
		return result;
	}
}
