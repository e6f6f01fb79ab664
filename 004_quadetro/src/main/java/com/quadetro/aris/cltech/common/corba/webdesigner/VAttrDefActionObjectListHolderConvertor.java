/*
 * Converts VAttrDefActionObjectListHolder objects between the CORBA form and the core form in both
 * directions. Each single conversion creates a new holder and converts the whole contained array
 * with the array overload of VAttrDefActionObjectConvertor. The array overloads here apply the
 * single conversion element by element. A null holder maps to null, and a null holder array maps
 * to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectConvertor;

/**
 * Convertor class for VAttrDefActionObjectListHolder.
 * 
 */
public class VAttrDefActionObjectListHolderConvertor {
	/**
	 * Convenience method to convert VAttrDefActionObjectListHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder convert(
			VAttrDefActionObjectListHolder tlObject) {
		if (tlObject == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder clObject = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder();
		// The held value is an array, so this relies on VAttrDefActionObjectConvertor's array
		// overload; what happens to a null or empty array is decided there.
		clObject.value = VAttrDefActionObjectConvertor.convert(tlObject.value);
		return (clObject);
	}

	/**
	 * Convenience method to convert VAttrDefActionObjectListHolder.
	 */
	public static VAttrDefActionObjectListHolder convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder clObject) {
		if (clObject == null) {
			return null;
		}
		VAttrDefActionObjectListHolder tlObject = new VAttrDefActionObjectListHolder();
		// Same delegation in the core-to-CORBA direction; the new holder receives whatever array
		// that convertor returns.
		tlObject.value = VAttrDefActionObjectConvertor
				.convert(clObject.value);
		return (tlObject);
	}

	/**
	 * Convenience method to convert VAttrDefActionObjectListHolder[].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[] convert(
			VAttrDefActionObjectListHolder[] tlObject) {
		// A null input array yields an empty one, so callers can loop over the result without a
		// null check.
		if (tlObject == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[] convObject = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[tlObject.length];
		for (int i = 0; i < tlObject.length; i++) {
			convObject[i] = convert(tlObject[i]);
		}
		return convObject;
	}

	/**
	 * Convenience method to convert VAttrDefActionObjectListHolder[][].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[][] convert(
			VAttrDefActionObjectListHolder[][] tlObject) {
		if (tlObject == null) {
			return new
					com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[0][];
		}
		// The outer array is sized to the input, and each row is converted by the one-dimensional
		// overload, so a null row comes back empty.
		com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[][] convObject = new com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[tlObject.length][];
		for (int i = 0; i < tlObject.length; i++) {
			convObject[i] = convert(tlObject[i]);
		}
		return convObject;
	}

	/**
	 * Convenience method to convert VAttrDefActionObjectListHolder[].
	 */
	public static VAttrDefActionObjectListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[] clObject) {
		// Mirrors the CORBA-to-core array overload: same length, element-wise conversion, and null
		// elements stay null.
		if (clObject == null) {
			return new VAttrDefActionObjectListHolder[0];
		}
		VAttrDefActionObjectListHolder[] tlObject = new VAttrDefActionObjectListHolder[clObject.length];
		for (int i = 0; i < clObject.length; i++) {
			tlObject[i] = convert(clObject[i]);
		}
		return tlObject;
	}

	/**
	 * Convenience method to convert VAttrDefActionObjectListHolder[][].
	 */
	public static VAttrDefActionObjectListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VAttrDefActionObjectListHolder[][] clObject) {
		if (clObject == null) {
			return new VAttrDefActionObjectListHolder[0][];
		}
		VAttrDefActionObjectListHolder[][] tlObject = new VAttrDefActionObjectListHolder[clObject.length][];
		// For example, input rows of lengths 3 and 0 produce output rows of lengths 3 and 0.
		for (int i = 0; i < clObject.length; i++) {
			tlObject[i] = convert(clObject[i]);
		}
		return tlObject;
	}

}
