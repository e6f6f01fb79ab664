/*
 * Copies VResultMessageListHolder objects between the core mtadmin and CORBA mtadmin holder types,
 * singly, as flat arrays or as two-level arrays. The array overloads keep the input length and
 * fill each slot by calling the next smaller overload. A single holder is copied into a new holder
 * whose message array is converted element by element through VResultMessageConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VResultMessageListHolderConvertor {

	public static VResultMessageListHolder[] convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[] a_r) {
		// Null arrays give zero-length arrays, and null rows of a two-level array become
		// zero-length rows.
		if (a_r == null) {
			return new VResultMessageListHolder[0];
		}
		VResultMessageListHolder[] l_r = new VResultMessageListHolder[a_r.length];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[] convert(
			VResultMessageListHolder[] a_r) {
		if (a_r == null) {
			return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[] l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[a_r.length];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[][] convert(
			VResultMessageListHolder[][] a_r) {
		if (a_r == null) {
			return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[][] l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[a_r.length][];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static VResultMessageListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder[][] a_r) {
		if (a_r == null) {
			return new VResultMessageListHolder[0][];
		}
		VResultMessageListHolder[][] l_r = new VResultMessageListHolder[a_r.length][];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static VResultMessageListHolder convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder a_r) {
		if (a_r == null) {
			return null;
		}
		VResultMessageListHolder l_r = new VResultMessageListHolder();
		// The array overload of VResultMessageConvertor turns null into an empty array, so a
		// holder whose value is null yields a holder with a zero-length value, not null: null
		// becomes VResultMessage[0].
		l_r.value = VResultMessageConvertor.convert(a_r.value);
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder convert(
			VResultMessageListHolder a_r) {
		// A null holder itself still maps to null.
		if (a_r == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageListHolder();
		l_r.value = VResultMessageConvertor.convert(a_r.value);
		return l_r;
	}
}
