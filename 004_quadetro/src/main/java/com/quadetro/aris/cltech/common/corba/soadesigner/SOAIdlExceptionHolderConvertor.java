/*
 * Converts holders of IDL exception values in both directions between the CORBA-side
 * SOAIdlExceptionHolder in this package and the core-side holder of the same simple name. It
 * handles single holders, arrays and two-dimensional arrays. A single-holder overload creates a
 * fresh holder and passes the wrapped value to SOAIdlExceptionConvertor. Each array overload calls
 * the overload one rank lower for every element, so a 2-D array is worked down to single holders.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class SOAIdlExceptionHolderConvertor
{

	public SOAIdlExceptionHolderConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder convert(SOAIdlExceptionHolder holder)
	{
		// A null holder maps to null rather than to an empty holder, so null elements inside an
		// array stay null in the result.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder converted = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder();
		converted.value = SOAIdlExceptionConvertor.convert(holder.value);
		return converted;
	}

	public static SOAIdlExceptionHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder holder)
	{
		if (holder == null)
			return null;
		SOAIdlExceptionHolder converted = new SOAIdlExceptionHolder();
		converted.value = SOAIdlExceptionConvertor.convert(holder.value);
		return converted;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder[] convert(SOAIdlExceptionHolder[] holders)
	{
		// A null array yields an empty array, not null: a null input gives length 0, while a
		// 3-element input gives a 3-element result in the same order.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder[0];
		com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder converted[] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			converted[i] = convert(holders[i]);

		return converted;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder[][] convert(SOAIdlExceptionHolder[][] holders)
	{
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder[0][];
		// Only the outer dimension is allocated here, and each row is filled by the 1-D overload,
		// so a null row comes back as an empty row rather than null.
		com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder converted[][] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			converted[i] = convert(holders[i]);

		return converted;
	}

	public static SOAIdlExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder[] holders)
	{
		if (holders == null)
			return new SOAIdlExceptionHolder[0];
		SOAIdlExceptionHolder converted[] = new SOAIdlExceptionHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			converted[i] = convert(holders[i]);

		return converted;
	}

	public static SOAIdlExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlExceptionHolder[][] holders)
	{
		if (holders == null)
			return new SOAIdlExceptionHolder[0][];
		SOAIdlExceptionHolder converted[][] = new SOAIdlExceptionHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			converted[i] = convert(holders[i]);

		return converted;
	}
}
