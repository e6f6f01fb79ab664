/*
 * Converts ValuePairHolder between the ejb and core packages, in both directions and for one- and
 * two-dimensional arrays. Each single conversion builds a new holder and converts the held pair
 * through ValuePairConvertor, so user-defined ValuePair convertors apply and a null pair stays
 * null. Array overloads allocate an equal-length result and delegate each entry to the overload
 * one dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

public class ValuePairHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder convert( ValuePairHolder vo )
	{
		// A null holder gives null, while a holder with a null value gives a new holder whose
		// value is null.
		if (vo == null)
			return null;
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder();
		holder.value = ValuePairConvertor.convert( vo.value );
		return holder;
	}
	public static ValuePairHolder convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder vo )
	{
		if (vo == null)
			return null;
		ValuePairHolder holder = new ValuePairHolder();
		holder.value = ValuePairConvertor.convert( vo.value );
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[] convert( ValuePairHolder vo[] )
	{
		// A null input array yields an empty array, while {h, null} becomes {h', null}.
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[0];
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[] holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[][] convert( ValuePairHolder vo[][] )
	{
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[0][];
		com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[][] holder = new com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static ValuePairHolder[] convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder vo[] )
	{
		if (vo == null)
			return new ValuePairHolder[0];
		ValuePairHolder[] holder = new ValuePairHolder[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static ValuePairHolder[][] convert( com.quadetro.aris.cltech.common.core.baseservice.ValuePairHolder vo[][] )
	{
		if (vo == null)
			return new ValuePairHolder[0][];
		// Rows are converted separately; a null row becomes a zero-length row, not null.
		ValuePairHolder[][] holder = new ValuePairHolder[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
}
