/*
 * Copies AControlValueHolder objects between the core webreportbase package and this CORBA
 * package, in both directions, for single holders, arrays and two-level arrays. Each holder gets a
 * new wrapper whose value is converted by AControlValueConvertor. The array forms loop over the
 * single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class AControlValueHolderConvertor {

	/**
	 * A null holder maps to null; otherwise the new holder's value is whatever
	 * AControlValueConvertor returns for the source value.
	 */
	public static AControlValueHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder src) {
		AControlValueHolder dest = null;
		if (src == null)
			return null;
		dest = new AControlValueHolder();
		dest.value = AControlValueConvertor.convert(src.value);
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder convert(
			AControlValueHolder src) {
		com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder dest = null;
		if (src == null)
			return null;
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder();
		dest.value = AControlValueConvertor.convert(src.value);
		return dest;
	}

	/**
	 * A null array yields an empty array rather than null, while null elements stay null, since
	 * the single-holder overload returns null for them.
	 */
	public static AControlValueHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder[] src) {
		AControlValueHolder dest[] = null;
		int i;
		if (src == null)
			return new AControlValueHolder[0];
		dest = new AControlValueHolder[src.length];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder[] convert(
			AControlValueHolder[] src) {
		com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder dest[] = null;
		int i;
		if (src == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder[0];
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder[src.length];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	/**
	 * Rows go through the one-level overload, so a null row becomes an empty row: {{h}, null}
	 * converts to {{h'}, {}}, where h' is the converted h.
	 */
	public static AControlValueHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder[][] src) {
		AControlValueHolder dest[][] = null;
		int i;
		if (src == null)
			return new AControlValueHolder[0][];
		dest = new AControlValueHolder[src.length][];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder[][] convert(
			AControlValueHolder[][] src) {
		com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder dest[][] = null;
		int i;
		if (src == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder[0][];
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueHolder[src.length][];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

}
