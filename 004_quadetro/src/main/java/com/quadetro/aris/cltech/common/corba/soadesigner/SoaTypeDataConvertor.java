package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * Copies SoaTypeData field by field between the corba and core packages. Strings are shared by
 * reference, and only id needs its own convertor.
 */
public class SoaTypeDataConvertor {
	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData convert(SoaTypeData source) {
		// null maps to null.
		if (source == null) return null;

		com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData target = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData();
		target.parentIdentifier = source.parentIdentifier;
		target.varType = source.varType;
		target.typeName = source.typeName;
		target.nsName = source.nsName;
		// VNodeId has separate corba and core classes, so it cannot be assigned directly.
		target.id = VNodeIdConvertor.convert(source.id);
		return target;
	}

	/**
	 * Convert common-structure to corba-structure<br>
	 * 
	 * @param source common-structure to convert
	 * @return element of common-structure as corba-structure
	 */
	public static SoaTypeData convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData source) {
		if (source == null) return null;

		SoaTypeData target = new SoaTypeData();
		target.parentIdentifier = source.parentIdentifier;
		target.varType = source.varType;
		target.typeName = source.typeName;
		target.nsName = source.nsName;
		target.id = VNodeIdConvertor.convert(source.id);
		return target;
	}

	/**
	 * Convert corba-structure to common-structure<br>
	 * 
	 * @param source corba-structure to convert
	 * @return element of corba-structure as common-structure
	 */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[] convert(SoaTypeData[] source) {
		// A null array becomes an empty array, never null. Null elements stay null.
		if (source == null) 
			return new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[0];

		com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[] target = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[source.length];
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
	public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[][] convert(SoaTypeData[][] source) {
		if (source == null) 
			return new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[0][];

		// The outer array is allocated here, and each row is converted by the one-dimensional
		// overload. A null row therefore becomes an empty row rather than null.
		com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[][] target = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[source.length][];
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
	public static SoaTypeData[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[] source) {
		// Same null rule in this direction: a null array gives a length-0 array.
		if (source == null) 
			return new SoaTypeData[0];

		SoaTypeData[] target = new SoaTypeData[source.length];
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
	public static SoaTypeData[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[][] source) {
		if (source == null) 
			return new SoaTypeData[0][];

		// A null row becomes an empty row here as well.
		SoaTypeData[][] target = new SoaTypeData[source.length][];
		for (int i = 0; i < source.length; ++i)		
			target[i] = convert(source[i]);
		return target;
	}
}
