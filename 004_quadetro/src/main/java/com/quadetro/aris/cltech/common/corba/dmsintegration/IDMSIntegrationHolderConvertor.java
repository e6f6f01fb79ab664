package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Utility class for dmsintegration::IDMSIntegration.
 */
public class IDMSIntegrationHolderConvertor
{
	/**
	 * Convert the original CORBA element to the aggregated Java structure.
	 *
	 * @param holder  Holder of original CORBA element
	 * @return  Java element
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder convert (IDMSIntegrationHolder holder)
	{
		// A null holder maps to null; a null value inside it also converts to null.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder result = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder ();
		// CORBA to Java wraps the reference in a new adapter on every call.
		result.value = com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegrationConvertor.convert (holder.value);
		return result;
	}

	/**
	 * Convert the aggregated Java element to the original CORBA structure.
	 *
	 * @param holder  Holder of aggregated element
	 * @return  CORBA element
	 */
	public static IDMSIntegrationHolder convert (com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder holder)
	{
		if (holder == null)
			return null;
		IDMSIntegrationHolder result = new IDMSIntegrationHolder ();
		// Java to CORBA requires the value to be an AAdapter, or the cast inside the convertor
		// fails.
		result.value = com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSIntegrationConvertor.convert (holder.value);
		return result;
	}

	/**
	 * Convert the original CORBA element to the aggregated Java structure.
	 *
	 * @param holder  Array of holder of original CORBA element
	 * @return  Array of Java element
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[] convert (IDMSIntegrationHolder[] holder)
	{
		// A null array yields a zero-length array; null entries stay null, and the length and
		// order are kept.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[0];
		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[holder.length];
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
	public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[][] convert (IDMSIntegrationHolder[][] holder)
	{
		// Each row comes from the one-dimensional overload, so a null row becomes an empty row.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[0][];
		com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[holder.length][];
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
	public static IDMSIntegrationHolder[] convert (com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[] holder)
	{
		// The reverse direction of the array overload above, with the same null and length rules.
		if (holder == null)
			return new IDMSIntegrationHolder[0];
		IDMSIntegrationHolder[] result = new IDMSIntegrationHolder[holder.length];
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
	public static IDMSIntegrationHolder[][] convert (com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationHolder[][] holder)
	{
		// The reverse of the two-dimensional overload; null rows become empty rows, not null.
		if (holder == null)
			return new IDMSIntegrationHolder[0][];
		IDMSIntegrationHolder[][] result = new IDMSIntegrationHolder[holder.length][];
		for (int i = 0; i < holder.length; i ++)
			result[i] = convert (holder[i]);
		return result;
	}
}
