/*
 * Converts VOldSymbolInfoHolder objects between the corba package and the core bodesigner package,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each array
 * overload loops over its input and calls the overload one dimension lower. All work therefore
 * ends in the two single-holder methods, which build a fresh holder and pass its value to
 * VOldSymbolInfoConvertor.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VOldSymbolInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder convert(VOldSymbolInfoHolder oldHolder)
	{
		// A null holder maps to null, so null elements inside arrays stay null at the same index.
		if (oldHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder result = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder();
		result.value = VOldSymbolInfoConvertor.convert(oldHolder.value);
		return result;
	}

	public static VOldSymbolInfoHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder oldHolder)
	{
		if (oldHolder == null) {
			return null;
		}
		VOldSymbolInfoHolder result = new VOldSymbolInfoHolder();
		result.value = VOldSymbolInfoConvertor.convert(oldHolder.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[] convert(VOldSymbolInfoHolder[] oldHolderArr)
	{
		// A null array yields an empty array rather than null, unlike the single-holder case.
		if (oldHolderArr == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[0];
		}
		// The result keeps the input length and order, and element i of the output is the
		// conversion of element i of the input.
		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[] result = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[oldHolderArr.length];
		for (int i = 0; i < oldHolderArr.length; i++) {
			result[i] = convert(oldHolderArr[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[][] convert(VOldSymbolInfoHolder[][] oldHolderArr)
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty row; for
		// example {{h, null}, null} becomes {{h', null}, {}}.
		if (oldHolderArr == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[oldHolderArr.length][];
		for (int i = 0; i < oldHolderArr.length; i++) {
			result[i] = convert(oldHolderArr[i]);
		}
		return result;
	}

	public static VOldSymbolInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[] holderArr)
	{
		if (holderArr == null) {
			return new VOldSymbolInfoHolder[0];
		}
		VOldSymbolInfoHolder[] result = new VOldSymbolInfoHolder[holderArr.length];
		for (int i = 0; i < holderArr.length; i++) {
			result[i] = convert(holderArr[i]);
		}
		return result;
	}

	public static VOldSymbolInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoHolder[][] holderArr)
	{
		if (holderArr == null) {
			return new VOldSymbolInfoHolder[0][];
		}
		VOldSymbolInfoHolder[][] result = new VOldSymbolInfoHolder[holderArr.length][];
		for (int i = 0; i < holderArr.length; i++) {
			result[i] = convert(holderArr[i]);
		}
		return result;
	}
}
