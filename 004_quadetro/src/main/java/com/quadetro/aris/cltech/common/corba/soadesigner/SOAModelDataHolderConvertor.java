/*
 * Converts SOAModelData holders in both directions between this package's holder and the core-side
 * holder of the same simple name. It handles single holders, arrays and two-dimensional arrays. A
 * single holder is rebuilt as a new holder whose value goes through SOAModelDataConvertor, so the
 * registry lookups and field copying happen there. Array overloads work element by element through
 * the overload one rank lower.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class SOAModelDataHolderConvertor
{

	public SOAModelDataHolderConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder convert(SOAModelDataHolder holder)
	{
		// A null holder yields null, whereas a holder with a null value yields a new holder whose
		// value is null.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder converted = new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder();
		converted.value = SOAModelDataConvertor.convert(holder.value);
		return converted;
	}

	public static SOAModelDataHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder holder)
	{
		if (holder == null)
			return null;
		SOAModelDataHolder converted = new SOAModelDataHolder();
		converted.value = SOAModelDataConvertor.convert(holder.value);
		return converted;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder[] convert(SOAModelDataHolder[] holders)
	{
		// A null array gives an empty array rather than null: a null input gives length 0, while
		// an input of two holders gives two freshly created holders in the same order.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder[0];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder converted[] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			converted[i] = convert(holders[i]);

		return converted;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder[][] convert(SOAModelDataHolder[][] holders)
	{
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder[0][];
		// Rows go through the 1-D overload, so a null row inside the outer array becomes an empty
		// row rather than null.
		com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder converted[][] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			converted[i] = convert(holders[i]);

		return converted;
	}

	public static SOAModelDataHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder[] holders)
	{
		if (holders == null)
			return new SOAModelDataHolder[0];
		SOAModelDataHolder converted[] = new SOAModelDataHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			converted[i] = convert(holders[i]);

		return converted;
	}

	public static SOAModelDataHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAModelDataHolder[][] holders)
	{
		if (holders == null)
			return new SOAModelDataHolder[0][];
		SOAModelDataHolder converted[][] = new SOAModelDataHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			converted[i] = convert(holders[i]);

		return converted;
	}
}
