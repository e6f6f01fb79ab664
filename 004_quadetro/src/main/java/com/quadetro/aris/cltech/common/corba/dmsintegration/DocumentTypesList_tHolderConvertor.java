package com.quadetro.aris.cltech.common.corba.dmsintegration;

/**
 * Utility class for dmsintegration::DocumentTypesList_t.
 */
public class DocumentTypesList_tHolderConvertor
{
	/**
	 * Convert the original CORBA element to the aggregated Java structure.
	 *
	 * @param holder  Holder of original CORBA element
	 * @return  Java element
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder convert (DocumentTypesList_tHolder holder)
	{
		// A null holder maps to null; only the array overloads turn null into an empty array.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder result = new com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder ();
		// The String array is shared, not copied, so element changes made through either holder
		// are seen through both.
		result.value = holder.value;
		return result;
	}

	/**
	 * Convert the aggregated Java element to the original CORBA structure.
	 *
	 * @param holder  Holder of aggregated element
	 * @return  CORBA element
	 */
	public static DocumentTypesList_tHolder convert (com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder holder)
	{
		// The reverse direction, which also shares the same array reference.
		if (holder == null)
			return null;
		DocumentTypesList_tHolder result = new DocumentTypesList_tHolder ();
		result.value = holder.value;
		return result;
	}

	/**
	 * Convert the original CORBA element to the aggregated Java structure.
	 *
	 * @param holder  Array of holder of original CORBA element
	 * @return  Array of Java element
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[] convert (DocumentTypesList_tHolder[] holder)
	{
		// A null array yields a zero-length array; null entries stay null through the
		// single-holder overload.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[0];
		com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[holder.length];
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
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[][] convert (DocumentTypesList_tHolder[][] holder)
	{
		// Each row comes from the one-dimensional overload, so a null row becomes an empty row;
		// for example {null} becomes {{}}.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[holder.length][];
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
	public static DocumentTypesList_tHolder[] convert (com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[] holder)
	{
		// The reverse of the array overload above: null becomes a zero-length array, and the
		// length and order are kept.
		if (holder == null)
			return new DocumentTypesList_tHolder[0];
		DocumentTypesList_tHolder[] result = new DocumentTypesList_tHolder[holder.length];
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
	public static DocumentTypesList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.dmsintegration.DocumentTypesList_tHolder[][] holder)
	{
		// The reverse of the two-dimensional overload; null rows become empty rows here as well.
		if (holder == null)
			return new DocumentTypesList_tHolder[0][];
		DocumentTypesList_tHolder[][] result = new DocumentTypesList_tHolder[holder.length][];
		for (int i = 0; i < holder.length; i ++)
			result[i] = convert (holder[i]);
		return result;
	}
}
