/*
 * Copies AControlValueListHolder objects between the core webreportbase package and this CORBA
 * package, in both directions, for single holders, arrays and two-level arrays. The holder's list
 * is passed whole to AControlValueConvertor, and the array overloads build on the single-holder
 * ones.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class AControlValueListHolderConvertor {

	/**
	 * A null holder returns null; a non-null one always gets a new holder, even if its list is
	 * null, with the list converted by AControlValueConvertor.
	 */
	public static AControlValueListHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder src) {
		AControlValueListHolder dest = null;
		if (src == null)
			return null;
		dest = new AControlValueListHolder();
		dest.value = AControlValueConvertor.convert(src.value);
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder convert(
			AControlValueListHolder src) {
		com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder dest = null;
		if (src == null)
			return null;
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder();
		dest.value = AControlValueConvertor.convert(src.value);
		return dest;
	}

	/**
	 * A null array of holders becomes a zero-length array, not null; a null entry stays null, so
	 * the result has the same length as the input.
	 */
	public static AControlValueListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder[] src) {
		AControlValueListHolder dest[] = null;
		int i;
		if (src == null)
			return new AControlValueListHolder[0];
		dest = new AControlValueListHolder[src.length];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder[] convert(
			AControlValueListHolder[] src) {
		com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder dest[] = null;
		int i;
		if (src == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder[0];
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder[src.length];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	/**
	 * Each row goes through the one-level overload, so a null row turns into an empty row. For
	 * example, two rows of length 1 and null give rows of length 1 and 0.
	 */
	public static AControlValueListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder[][] src) {
		AControlValueListHolder dest[][] = null;
		int i;
		if (src == null)
			return new AControlValueListHolder[0][];
		dest = new AControlValueListHolder[src.length][];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder[][] convert(
			AControlValueListHolder[][] src) {
		com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder dest[][] = null;
		int i;
		if (src == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder[0][];
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.AControlValueListHolder[src.length][];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

}
