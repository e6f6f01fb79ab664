package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * Convertor between the plain and EJB edition of class VSimulateCheckResultEntryHolder.
 * 
 */
public class VSimulateCheckResultEntryHolderConvertor
{

	/**
	 * Converts a VSimulateCheckResultEntryHolder(EJB) into a VSimulateCheckResultEntryHolder(plain)
	 * 
	 * @param  source a VSimulateCheckResultEntryHolder(EJB) instance
	 * 
	 * @return a VSimulateCheckResultEntryHolder(plain) instance
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder convert(VSimulateCheckResultEntryHolder source)
	{
		// A null holder maps to null. A holder whose value is null maps to a new holder whose
		// value is also null, because the entry convertor returns null for null.
		if (source == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder vSimulateCheckResultEntryHolder = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder();
		// No user-defined convertor is looked up for the holder itself. The registry is consulted
		// only inside VSimulateCheckResultEntryConvertor for the contained entry.
		vSimulateCheckResultEntryHolder.value = com.quadetro.aris.cltech.common.ejb.georchestration.VSimulateCheckResultEntryConvertor.convert(source.value);

		return vSimulateCheckResultEntryHolder;
	}

	/**
	 * Converts a VSimulateCheckResultEntryHolder(plain) into a VSimulateCheckResultEntryHolder(EJB)
	 * 
	 * @param  source a VSimulateCheckResultEntryHolder(plain) instance
	 * 
	 * @return a VSimulateCheckResultEntryHolder(EJB) instance
	 */
	public static VSimulateCheckResultEntryHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder source)
	{
		// Same null rules as the opposite direction.
		if (source == null)
			return null;
		
		VSimulateCheckResultEntryHolder vSimulateCheckResultEntryHolder = new VSimulateCheckResultEntryHolder();
		// The result is always a new holder, never the source object.
		vSimulateCheckResultEntryHolder.value = com.quadetro.aris.cltech.common.ejb.georchestration.VSimulateCheckResultEntryConvertor.convert(source.value);

		return vSimulateCheckResultEntryHolder;
	}

	/**
	 * Converts an array of VSimulateCheckResultEntryHolder(EJB) instances
	 * into an array of VSimulateCheckResultEntryHolder(plain) instances.
	 * 
	 * @param  source the array of VSimulateCheckResultEntryHolder(EJB) instances
	 * 
	 * @return the array of the corresponding VSimulateCheckResultEntryHolder(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[] convert(VSimulateCheckResultEntryHolder[] source)
	{
		// A null array yields an empty array, never null. Null holders inside stay null at their
		// index.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[0];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[source.length];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateCheckResultEntryHolder(EJB) instances
	 * into a two-dimensional array of VSimulateCheckResultEntryHolder(plain) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateCheckResultEntryHolder(EJB) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateCheckResultEntryHolder(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[][] convert(VSimulateCheckResultEntryHolder[][] source)
	{
		// A null outer array yields a zero-length outer array.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[0][];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[][] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[source.length][];
		// A null row goes through the one-dimensional overload and becomes an empty row. For
		// example, {{h}, null} becomes {{h'}, {}}.
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

	/**
	 * Converts an array of VSimulateCheckResultEntryHolder(plain) instances
	 * into an array of VSimulateCheckResultEntryHolder(EJB) instances.
	 * 
	 * @param  source the array of VSimulateCheckResultEntryHolder(plain) instances
	 * 
	 * @return the array of the corresponding VSimulateCheckResultEntryHolder(EJB) instances
	 */
	public static VSimulateCheckResultEntryHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[] source)
	{
		// Null array gives an empty array; null elements stay null.
		if (source == null)
			return new VSimulateCheckResultEntryHolder[0];

		VSimulateCheckResultEntryHolder[] target = new VSimulateCheckResultEntryHolder[source.length];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateCheckResultEntryHolder(plain) instances
	 * into a two-dimensional array of VSimulateCheckResultEntryHolder(EJB) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateCheckResultEntryHolder(plain) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateCheckResultEntryHolder(EJB) instances
	 */
	public static VSimulateCheckResultEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[][] source)
	{
		// Null rows become empty rows, for example {null} becomes {{}}.
		if (source == null)
			return new VSimulateCheckResultEntryHolder[0][];

		VSimulateCheckResultEntryHolder[][] target =
			new VSimulateCheckResultEntryHolder[source.length][];
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

}
