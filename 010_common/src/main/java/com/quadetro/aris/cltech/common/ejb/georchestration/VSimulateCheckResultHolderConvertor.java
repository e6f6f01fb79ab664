package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * Convertor between the plain and EJB edition of class VSimulateCheckResultHolder.
 * 
 */
public class VSimulateCheckResultHolderConvertor
{

	/**
	 * Converts a VSimulateCheckResultHolder(EJB) into a VSimulateCheckResultHolder(plain)
	 * 
	 * @param  source a VSimulateCheckResultHolder(EJB) instance
	 * 
	 * @return a VSimulateCheckResultHolder(plain) instance
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder convert(VSimulateCheckResultHolder source)
	{
		// A null holder maps to null.
		if (source == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder vSimulateCheckResultHolder = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder();
		// value goes through the array overload, which turns null into an empty array. A holder
		// with a null value therefore comes back with a zero-length array, not null. Null entries
		// inside stay null, for example {e, null} becomes {e', null}.
		vSimulateCheckResultHolder.value = com.quadetro.aris.cltech.common.ejb.georchestration.VSimulateCheckResultEntryConvertor.convert(source.value);

		return vSimulateCheckResultHolder;
	}

	/**
	 * Converts a VSimulateCheckResultHolder(plain) into a VSimulateCheckResultHolder(EJB)
	 * 
	 * @param  source a VSimulateCheckResultHolder(plain) instance
	 * 
	 * @return a VSimulateCheckResultHolder(EJB) instance
	 */
	public static VSimulateCheckResultHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder source)
	{
		// Same null rule as the opposite direction.
		if (source == null)
			return null;
		
		VSimulateCheckResultHolder vSimulateCheckResultHolder = new VSimulateCheckResultHolder();
		// As above, a null value becomes an empty array rather than null.
		vSimulateCheckResultHolder.value = com.quadetro.aris.cltech.common.ejb.georchestration.VSimulateCheckResultEntryConvertor.convert(source.value);

		return vSimulateCheckResultHolder;
	}

	/**
	 * Converts an array of VSimulateCheckResultHolder(EJB) instances
	 * into an array of VSimulateCheckResultHolder(plain) instances.
	 * 
	 * @param  source the array of VSimulateCheckResultHolder(EJB) instances
	 * 
	 * @return the array of the corresponding VSimulateCheckResultHolder(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[] convert(VSimulateCheckResultHolder[] source)
	{
		// A null array yields an empty array, never null.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[0];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[source.length];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateCheckResultHolder(EJB) instances
	 * into a two-dimensional array of VSimulateCheckResultHolder(plain) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateCheckResultHolder(EJB) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateCheckResultHolder(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[][] convert(VSimulateCheckResultHolder[][] source)
	{
		// A null outer array yields a zero-length outer array.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[0][];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[][] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[source.length][];
		// A null row becomes an empty row through the one-dimensional overload.
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

	/**
	 * Converts an array of VSimulateCheckResultHolder(plain) instances
	 * into an array of VSimulateCheckResultHolder(EJB) instances.
	 * 
	 * @param  source the array of VSimulateCheckResultHolder(plain) instances
	 * 
	 * @return the array of the corresponding VSimulateCheckResultHolder(EJB) instances
	 */
	public static VSimulateCheckResultHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[] source)
	{
		// Null array gives an empty array; null holders stay null at their index.
		if (source == null)
			return new VSimulateCheckResultHolder[0];

		VSimulateCheckResultHolder[] target = new VSimulateCheckResultHolder[source.length];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateCheckResultHolder(plain) instances
	 * into a two-dimensional array of VSimulateCheckResultHolder(EJB) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateCheckResultHolder(plain) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateCheckResultHolder(EJB) instances
	 */
	public static VSimulateCheckResultHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[][] source)
	{
		// Null rows become empty rows, for example {null} becomes {{}}.
		if (source == null)
			return new VSimulateCheckResultHolder[0][];

		VSimulateCheckResultHolder[][] target =
			new VSimulateCheckResultHolder[source.length][];
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

}
