/*
 * Converts TypeList_tHolder objects between the ejb package and the core package of the same name,
 * in both directions, for single objects and for one- and two-dimensional arrays. Each array
 * overload builds a new array of the same length and fills it by calling the overload one
 * dimension lower. Every path therefore ends in the single-object conversion, which creates a new
 * holder and assigns its value field directly.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

public class TypeList_tHolderConvertor
{
	/**
	 * A null holder gives null; otherwise the value field is assigned as is, with no conversion of
	 * its own.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder convert( TypeList_tHolder vo )
	{
		if (vo == null)
			return null;
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder holder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder();
		holder.value = vo.value;
		return holder;
	}
	public static TypeList_tHolder convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder vo )
	{
		if (vo == null)
			return null;
		TypeList_tHolder holder = new TypeList_tHolder();
		holder.value = vo.value;
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder[] convert( TypeList_tHolder vo[] )
	{
		// A null array gives an empty array, not null, while null elements stay null through the
		// single-object overload.
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder[0];
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder[] holder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder[][] convert( TypeList_tHolder vo[][] )
	{
		// Null rows become empty rows because the row conversion turns null into a zero-length
		// array; for example {{h, null}, null} becomes {{h', null}, {}}.
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder[][] holder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static TypeList_tHolder[] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder vo[] )
	{
		if (vo == null)
			return new TypeList_tHolder[0];
		TypeList_tHolder[] holder = new TypeList_tHolder[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static TypeList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.TypeList_tHolder vo[][] )
	{
		if (vo == null)
			return new TypeList_tHolder[0][];
		TypeList_tHolder[][] holder = new TypeList_tHolder[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
}
