package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Maps the moved-element struct between its corba form and its core form, field by field, in both
 * directions.
 */
public class VMovedElementInfoConvertor {

	/**
	 * Converts an instance of the corba struct class to the normal one.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo convert(VMovedElementInfo obj) {
		// A null struct stays null, unlike the array overloads below, which turn null into an
		// empty array.
		if (obj == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo result =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo();
			// Identifiers go through VSOIDConvertor and the name list through
			// VChangedNameInfoConvertor, so how null fields are handled is decided there.
			result.movedElement = VSOIDConvertor.convert(obj.movedElement);
			result.parentGroup = VSOIDConvertor.convert(obj.parentGroup);
			result.changedNames = VChangedNameInfoConvertor.convert(obj.changedNames);
			
			return result;
		}
	}

	/**
	 * Converts an instance of the normal struct class to the corba one.
	 */
	public static VMovedElementInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo obj) {
		if (obj == null) {
			return null;
		} else {
			VMovedElementInfo result =
				new VMovedElementInfo();
			result.movedElement = VSOIDConvertor.convert(obj.movedElement);
			result.parentGroup = VSOIDConvertor.convert(obj.parentGroup);
			result.changedNames = VChangedNameInfoConvertor.convert(obj.changedNames);
			
			return result;
		}
	}

	/**
	 * Converts an array of corba structs to an array of normal structs.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[] convert(VMovedElementInfo[] obj) {
		// Null becomes a zero-length array so callers can loop without a null check; a null
		// element inside stays null.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[0];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo result[] =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[obj.length];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of arrays of corba structs to an array of arrays of normal structs.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[][] convert(VMovedElementInfo[][] obj) {
		// Each inner array goes through the one-level overload, so a null inner array comes back
		// empty: {null, {x}} becomes {{}, {x'}}.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[0][];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo result[][] =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[obj.length][];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of normal structs to an array of corba structs.
	 */
	public static VMovedElementInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[] obj) {
		// Same null rules as the corba-to-core direction.
		if (obj == null) {
			return new VMovedElementInfo[0];
		} else {
			VMovedElementInfo result[] =
				new VMovedElementInfo[obj.length];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of arrays of normal structs to an array of arrays of corba structs.
	 */
	public static VMovedElementInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo[][] obj) {
		if (obj == null) {
			return new VMovedElementInfo[0][];
		} else {
			VMovedElementInfo result[][] =
				new VMovedElementInfo[obj.length][];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}
}
