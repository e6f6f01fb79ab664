/*
 * Converts ValuePairListHolder between the ejb and core packages, in both directions and for one-
 * and two-dimensional arrays of holders. Each single conversion makes a new holder and converts
 * the held pair array element by element through ValuePairConvertor. Array overloads keep the
 * input length and call the overload one dimension lower for each entry.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

public class ValuePairListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder convert( ValuePairListHolder vo )
	{
		if (vo == null)
			return null;
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder();
		// A null pair array inside the holder comes out as an empty array, so a round trip turns a
		// null value into a zero-length array; a value of {p, null} becomes {p', null}.
		holder.value = ValuePairConvertor.convert( vo.value );
		return holder;
	}
	public static ValuePairListHolder convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder vo )
	{
		if (vo == null)
			return null;
		ValuePairListHolder holder = new ValuePairListHolder();
		holder.value = ValuePairConvertor.convert( vo.value );
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[] convert( ValuePairListHolder vo[] )
	{
		// Null input arrays give empty arrays, and null holder elements stay null.
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[0];
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[] holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[][] convert( ValuePairListHolder vo[][] )
	{
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[0][];
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[][] holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static ValuePairListHolder[] convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder vo[] )
	{
		if (vo == null)
			return new ValuePairListHolder[0];
		ValuePairListHolder[] holder = new ValuePairListHolder[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static ValuePairListHolder[][] convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePairListHolder vo[][] )
	{
		if (vo == null)
			return new ValuePairListHolder[0][];
		// A null row of holders becomes an empty row rather than null.
		ValuePairListHolder[][] holder = new ValuePairListHolder[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
}
