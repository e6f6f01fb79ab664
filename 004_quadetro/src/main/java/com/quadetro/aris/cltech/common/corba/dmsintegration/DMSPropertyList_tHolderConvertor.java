package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Utility class for dmsintegration::DMSPropertyList_t.
 */
public class DMSPropertyList_tHolderConvertor
{
	/**
	 * Convert the original CORBA element to the aggregated Java structure.
	 *
	 * @param holder  Holder of original CORBA element
	 * @return  Java element
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder convert (DMSPropertyList_tHolder holder)
	{
		// A null holder maps to null, while the array overloads below map a null array to an empty
		// one.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder ();
		// The result is always a new holder object; only the element array passes through
		// VDMSPropertyConvertor.
		result.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert (holder.value);
		return result;
	}

	/**
	 * Convert the aggregated Java element to the original CORBA structure.
	 *
	 * @param holder  Holder of aggregated element
	 * @return  CORBA element
	 */
	public static DMSPropertyList_tHolder convert (com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder holder)
	{
		// The reverse direction of the method above, with the same null rule.
		if (holder == null)
			return null;
		DMSPropertyList_tHolder result = new DMSPropertyList_tHolder ();
		result.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyConvertor.convert (holder.value);
		return result;
	}

	/**
	 * Convert the original CORBA element to the aggregated Java structure.
	 *
	 * @param holder  Array of holder of original CORBA element
	 * @return  Array of Java element
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[] convert (DMSPropertyList_tHolder[] holder)
	{
		// A null array yields a zero-length array, not null, so callers can loop over the result
		// directly.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[0];
		// The result keeps the input length and order; a null entry becomes null through the
		// single-holder overload.
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[holder.length];
		for (int i = 0; i < holder.length; i ++)
			result[i] = convert (holder[i]);
		return result;
	}

	/**
	 * Convert the original CORBA element to the aggregated Java structure.
	 *
	 * @param holder  Array array of holder of original CORBA element
	 * @return  Array array of Java element
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[][] convert (DMSPropertyList_tHolder[][] holder)
	{
		// Only the outer array is allocated here, and each row comes from the one-dimensional
		// overload. A null row therefore becomes an empty row, not null; for example {null, {h}}
		// becomes {{}, {h'}}.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[holder.length][];
		for (int i = 0; i < holder.length; i ++)
			result[i] = convert (holder[i]);
		return result;
	}

	/**
	 * Convert the aggregated Java element to the original CORBA structure.
	 *
	 * @param holder  Array of holder of aggregated element
	 * @return  Array of CORBA element
	 */
	public static DMSPropertyList_tHolder[] convert (com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[] holder)
	{
		// The reverse of the array overload above: null becomes a zero-length array, and null
		// entries stay null.
		if (holder == null)
			return new DMSPropertyList_tHolder[0];
		DMSPropertyList_tHolder[] result = new DMSPropertyList_tHolder[holder.length];
		for (int i = 0; i < holder.length; i ++)
			result[i] = convert (holder[i]);
		return result;
	}

	/**
	 * Convert the aggregated Java element to the original CORBA structure.
	 *
	 * @param holder  Array array of holder of aggregated element
	 * @return  Array array of CORBA element
	 */
	public static DMSPropertyList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyList_tHolder[][] holder)
	{
		// The reverse of the two-dimensional overload above, so a null row also becomes an empty
		// row here.
		if (holder == null)
			return new DMSPropertyList_tHolder[0][];
		DMSPropertyList_tHolder[][] result = new DMSPropertyList_tHolder[holder.length][];
		for (int i = 0; i < holder.length; i ++)
			result[i] = convert (holder[i]);
		return result;
	}
}
