package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Maps corba-package holders to the same-named core holders and back. Every overload builds new
 * holders and passes the held value through SOAObjectDataConvertor.
 */
public class SOAObjectDataHolderConvertor {
	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder convert(SOAObjectDataHolder source) {
		// A null holder maps to null. The array overloads instead turn a null array into an empty
		// one.
		if (source == null) return null;

		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder();
		target.value = SOAObjectDataConvertor.convert(source.value);
		return target;
	}

	/**
	 * Convert common-structure to corba-structure<br>
	 * 
	 * @param source common-structure to convert
	 * @return element of common-structure as corba-structure
	 */
	public static SOAObjectDataHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder source) {
		if (source == null) return null;

		SOAObjectDataHolder target = new SOAObjectDataHolder();
		target.value = SOAObjectDataConvertor.convert(source.value);
		return target;
	}

	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[] convert(SOAObjectDataHolder[] source) {
		// A null array becomes an empty array, never null. Null elements stay null, because the
		// single-holder overload maps null to null.
		if (source == null) 
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[0];

		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[] target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[source.length];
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
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[][] convert(SOAObjectDataHolder[][] source) {
		if (source == null) 
			return new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[0][];

		// Only the outer dimension is allocated here. Each row goes through the one-dimensional
		// overload, so a null row becomes an empty row rather than null.
		com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[][] target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[source.length][];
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
	public static SOAObjectDataHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[] source) {
		// Same rule in this direction: a null array gives a length-0 array.
		if (source == null) 
			return new SOAObjectDataHolder[0];

		SOAObjectDataHolder[] target = new SOAObjectDataHolder[source.length];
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
	public static SOAObjectDataHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectDataHolder[][] source) {
		if (source == null) 
			return new SOAObjectDataHolder[0][];

		// A null row becomes an empty row here as well.
		SOAObjectDataHolder[][] target = new SOAObjectDataHolder[source.length][];
		for (int i = 0; i < source.length; ++i)		
			target[i] = convert(source[i]);
		return target;
	}
}
