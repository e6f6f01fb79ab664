/*
 * Converts TransformationValuesHolder between the CORBA package and the core package in both
 * directions, for single holders and for one- and two-dimensional arrays. A single conversion
 * makes a new holder whose value is mapped by TransformationValuesConvertor. That means wrapping
 * in a new adapter one way and unwrapping the adapter's stub the other way. A null holder gives
 * null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class TransformationValuesHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder convert(TransformationValuesHolder from) {
		if (from == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder to = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder();
		// The holder is new, but the stub inside the adapter is the same one, so both holders end
		// up addressing the same remote object.
		to.value = TransformationValuesConvertor.convert(from.value);
		return to;
	}
	
	public static TransformationValuesHolder convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder from) {
		if (from == null) {
			return null;
		}
		TransformationValuesHolder to = new TransformationValuesHolder();
		// from.value must be an AAdapter or null, or the convertor's cast fails with
		// ClassCastException.
		to.value = TransformationValuesConvertor.convert(from.value);
		return to;
	}
	
	/**
	 * Keeps length and positions. A null holder in a slot stays null, since the single overload
	 * returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[] convert(TransformationValuesHolder[] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[0];
		}
		com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[] to = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	
	/**
	 * Rows go through the one-dimensional overload, so a null row comes back as a zero-length row.
	 * For example, {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[][] convert(TransformationValuesHolder[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[][] to = new com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	
	public static TransformationValuesHolder[] convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[] from) {
		if (from == null) {
			return new TransformationValuesHolder[0];
		}
		TransformationValuesHolder[] to = new TransformationValuesHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Same row rule in the core-to-CORBA direction. A null row becomes an empty
	 * TransformationValuesHolder row.
	 */
	public static TransformationValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.TransformationValuesHolder[][] from) {
		if (from == null) {
			return new TransformationValuesHolder[0][];
		}
		TransformationValuesHolder[][] to = new TransformationValuesHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
}
