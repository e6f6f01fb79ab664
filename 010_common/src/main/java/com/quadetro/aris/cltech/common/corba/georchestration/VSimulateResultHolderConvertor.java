/*
 * Converts VSimulateResultHolder objects between this CORBA package and the core georchestration
 * package, in both directions. A new holder is created on the target side, and its value comes
 * from VSimulateResultConvertor. One- and two-dimensional array overloads map element by element
 * through the single-holder overloads. A null holder yields null, while a null array yields an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VSimulateResultHolderConvertor
{

	public VSimulateResultHolderConvertor()
	{
	}

	/**
	 * The holder's value is converted separately, so a holder whose value is null produces a new
	 * holder whose value is also null.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder convert(VSimulateResultHolder notConverted)
	{
		// A null holder itself gives null, which is different from a holder with a null value.
		if(notConverted == null)
			return null;
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder converted = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder();
		converted.value = VSimulateResultConvertor.convert(notConverted.value);
		return converted;
	}

	/**
	 * Mirror of the method above, wrapping a converted core value in a new CORBA holder.
	 */
	public static VSimulateResultHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder notConverted)
	{
		if(notConverted == null)
			return null;
		VSimulateResultHolder converted = new VSimulateResultHolder();
		converted.value = VSimulateResultConvertor.convert(notConverted.value);
		return converted;
	}

	/**
	 * Same length and order as the input; a null slot stays null because the single-holder
	 * overload returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[] convert(VSimulateResultHolder notConverted[])
	{
		// A null array becomes a length-0 array instead of null.
		if(notConverted == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[0];
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder converted[] = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[notConverted.length];
		for(int i = 0; i < notConverted.length; i++)
			converted[i] = convert(notConverted[i]);

		return converted;
	}

	/**
	 * Only the outer array is allocated here, so a null row passes through the one-dimensional
	 * overload and becomes an empty row. For example, {null, {h}} becomes {{}, {convert(h)}}.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[][] convert(VSimulateResultHolder notConverted[][])
	{
		if(notConverted == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[0][];
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder converted[][] = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[notConverted.length][];
		for(int i = 0; i < notConverted.length; i++)
			converted[i] = convert(notConverted[i]);

		return converted;
	}

	/**
	 * Core-to-CORBA counterpart of the one-dimensional overload, with the same null-to-empty rule.
	 */
	public static VSimulateResultHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder notConverted[])
	{
		if(notConverted == null)
			return new VSimulateResultHolder[0];
		VSimulateResultHolder converted[] = new VSimulateResultHolder[notConverted.length];
		for(int i = 0; i < notConverted.length; i++)
			converted[i] = convert(notConverted[i]);

		return converted;
	}

	/**
	 * Core-to-CORBA counterpart of the two-dimensional overload; null rows come back as empty
	 * rows.
	 */
	public static VSimulateResultHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder notConverted[][])
	{
		if(notConverted == null)
			return new VSimulateResultHolder[0][];
		VSimulateResultHolder converted[][] = new VSimulateResultHolder[notConverted.length][];
		for(int i = 0; i < notConverted.length; i++)
			converted[i] = convert(notConverted[i]);

		return converted;
	}
}
