package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * Convertor between the plain and EJB edition of class VSimulateRequestHolder.
 * 
 */
public class VSimulateRequestHolderConvertor
{

	/**
	 * Converts a VSimulateRequestHolder(EJB) into a VSimulateRequestHolder(plain)
	 * 
	 * @param  source a VSimulateRequestHolder(EJB) instance
	 * 
	 * @return a VSimulateRequestHolder(plain) instance
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder convert(VSimulateRequestHolder source)
	{
		// A null holder maps to null; a null value stays null, since the request convertor returns
		// null for null.
		if (source == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder vSimulateRequestHolder = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder();
		// No user-defined convertor is looked up for the holder. Only VSimulateRequestConvertor
		// consults the registry for the request itself.
		vSimulateRequestHolder.value = com.quadetro.aris.cltech.common.ejb.georchestration.VSimulateRequestConvertor.convert(source.value);

		return vSimulateRequestHolder;
	}

	/**
	 * Converts a VSimulateRequestHolder(plain) into a VSimulateRequestHolder(EJB)
	 * 
	 * @param  source a VSimulateRequestHolder(plain) instance
	 * 
	 * @return a VSimulateRequestHolder(EJB) instance
	 */
	public static VSimulateRequestHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder source)
	{
		// Same null rules as the opposite direction; the result is always a new holder.
		if (source == null)
			return null;
		
		VSimulateRequestHolder vSimulateRequestHolder = new VSimulateRequestHolder();
		vSimulateRequestHolder.value = com.quadetro.aris.cltech.common.ejb.georchestration.VSimulateRequestConvertor.convert(source.value);

		return vSimulateRequestHolder;
	}

	/**
	 * Converts an array of VSimulateRequestHolder(EJB) instances
	 * into an array of VSimulateRequestHolder(plain) instances.
	 * 
	 * @param  source the array of VSimulateRequestHolder(EJB) instances
	 * 
	 * @return the array of the corresponding VSimulateRequestHolder(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[] convert(VSimulateRequestHolder[] source)
	{
		// A null array yields an empty array; null holders stay null at their index.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[0];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[source.length];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateRequestHolder(EJB) instances
	 * into a two-dimensional array of VSimulateRequestHolder(plain) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateRequestHolder(EJB) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateRequestHolder(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[][] convert(VSimulateRequestHolder[][] source)
	{
		// A null outer array yields a zero-length outer array.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[0][];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[][] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[source.length][];
		// A null row becomes an empty row, for example {{h}, null} becomes {{h'}, {}}.
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

	/**
	 * Converts an array of VSimulateRequestHolder(plain) instances
	 * into an array of VSimulateRequestHolder(EJB) instances.
	 * 
	 * @param  source the array of VSimulateRequestHolder(plain) instances
	 * 
	 * @return the array of the corresponding VSimulateRequestHolder(EJB) instances
	 */
	public static VSimulateRequestHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[] source)
	{
		// Null array gives an empty array; null elements stay null.
		if (source == null)
			return new VSimulateRequestHolder[0];

		VSimulateRequestHolder[] target = new VSimulateRequestHolder[source.length];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateRequestHolder(plain) instances
	 * into a two-dimensional array of VSimulateRequestHolder(EJB) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateRequestHolder(plain) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateRequestHolder(EJB) instances
	 */
	public static VSimulateRequestHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[][] source)
	{
		// Null rows become empty rows, for example {null} becomes {{}}.
		if (source == null)
			return new VSimulateRequestHolder[0][];

		VSimulateRequestHolder[][] target =
			new VSimulateRequestHolder[source.length][];
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

}
