package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Converts SoaTypeData holders between the corba and core packages. The held struct goes through
 * SoaTypeDataConvertor.
 */
public class SoaTypeDataHolderConvertor {
	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder convert(SoaTypeDataHolder source) {
		// A null holder maps to null, while the array overloads below return empty arrays.
		if (source == null) return null;

		com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder target = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder();
		target.value = SoaTypeDataConvertor.convert(source.value);
		return target;
	}

	/**
	 * Convert common-structure to corba-structure<br>
	 * 
	 * @param source common-structure to convert
	 * @return element of common-structure as corba-structure
	 */
	public static SoaTypeDataHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder source) {
		if (source == null) return null;

		SoaTypeDataHolder target = new SoaTypeDataHolder();
		target.value = SoaTypeDataConvertor.convert(source.value);
		return target;
	}

	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[] convert(SoaTypeDataHolder[] source) {
		// A null array becomes an empty array. Null elements stay null through the single-holder
		// overload.
		if (source == null) 
			return new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[0];

		com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[] target = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[source.length];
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
	public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[][] convert(SoaTypeDataHolder[][] source) {
		if (source == null) 
			return new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[0][];

		// Only the outer array is allocated here. Rows use the one-dimensional overload, so a null
		// row becomes an empty row.
		com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[][] target = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[source.length][];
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
	public static SoaTypeDataHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[] source) {
		// A null array gives a length-0 array in this direction too.
		if (source == null) 
			return new SoaTypeDataHolder[0];

		SoaTypeDataHolder[] target = new SoaTypeDataHolder[source.length];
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
	public static SoaTypeDataHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataHolder[][] source) {
		if (source == null) 
			return new SoaTypeDataHolder[0][];

		// A null row becomes an empty row here as well.
		SoaTypeDataHolder[][] target = new SoaTypeDataHolder[source.length][];
		for (int i = 0; i < source.length; ++i)		
			target[i] = convert(source[i]);
		return target;
	}
}
