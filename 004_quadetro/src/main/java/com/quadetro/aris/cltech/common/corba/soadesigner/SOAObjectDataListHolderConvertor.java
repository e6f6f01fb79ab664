package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Converts SOAObjectDataList holders between the corba and core packages. The held array goes
 * through SOAObjectDataConvertor.
 */
public class SOAObjectDataListHolderConvertor {
	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder convert(SOAObjectDataListHolder source) {
		// A null holder maps to null, while the array overloads below return empty arrays for null
		// input.
		if (source == null) return null;

		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder();
		target.value = SOAObjectDataConvertor.convert(source.value);
		return target;
	}

	/**
	 * Convert common-structure to corba-structure<br>
	 * 
	 * @param source common-structure to convert
	 * @return element of common-structure as corba-structure
	 */
	public static SOAObjectDataListHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder source) {
		if (source == null) return null;

		SOAObjectDataListHolder target = new SOAObjectDataListHolder();
		// Each call yields a new holder whose value comes from the SOAObjectDataConvertor array
		// overload.
		target.value = SOAObjectDataConvertor.convert(source.value);
		return target;
	}

	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[] convert(SOAObjectDataListHolder[] source) {
		// A null array becomes an empty array. Null elements stay null through the single-holder
		// overload.
		if (source == null) 
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[0];

		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[] target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[source.length];
		for (int i = 0; i < source.length; ++i)
			target[i] = convert(source[i]);
		return target;
	}

	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[][] convert(SOAObjectDataListHolder[][] source) {
		if (source == null) 
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[0][];

		// Only the outer array is allocated here. Rows go through the one-dimensional overload, so
		// a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[][] target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[source.length][];
		for (int i = 0; i < source.length; ++i)		
			target[i] = convert(source[i]);
		return target;
	}

	/**
	 * Convert common-structure to corba-structure<br>
	 * 
	 * @param source common-structure to convert
	 * @return element of common-structure as corba-structure
	 */
	public static SOAObjectDataListHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[] source) {
		// A null array gives a length-0 array in this direction too.
		if (source == null) 
			return new SOAObjectDataListHolder[0];

		SOAObjectDataListHolder[] target = new SOAObjectDataListHolder[source.length];
		for (int i = 0; i < source.length; ++i)
			target[i] = convert(source[i]);
		return target;
	}

	/**
	 * Convert common-structure to corba-structure<br>
	 * 
	 * @param source common-structure to convert
	 * @return element of common-structure as corba-structure
	 */
	public static SOAObjectDataListHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataListHolder[][] source) {
		if (source == null) 
			return new SOAObjectDataListHolder[0][];

		// A null row becomes an empty row here as well.
		SOAObjectDataListHolder[][] target = new SOAObjectDataListHolder[source.length][];
		for (int i = 0; i < source.length; ++i)		
			target[i] = convert(source[i]);
		return target;
	}
}
