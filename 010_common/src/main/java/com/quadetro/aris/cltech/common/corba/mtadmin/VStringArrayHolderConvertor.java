/*
 * Copies VStringArrayHolder objects between the core mtadmin and CORBA mtadmin holder types,
 * singly, as flat arrays or as two-level arrays. Array overloads keep the input length and call
 * the next smaller overload for each slot. The single-holder methods create a new holder and hand
 * over the string array unchanged.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VStringArrayHolderConvertor {

	public static VStringArrayHolder[] convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[] a_r) {
		// A null array yields a zero-length array, so a null row in a two-level array becomes a
		// zero-length row.
		if (a_r == null) {
			return new VStringArrayHolder[0];
		}
		VStringArrayHolder[] l_r = new VStringArrayHolder[a_r.length];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[] convert(
			VStringArrayHolder[] a_r) {
		if (a_r == null) {
			return new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[] l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[a_r.length];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[][] convert(
			VStringArrayHolder[][] a_r) {
		if (a_r == null) {
			return new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[][] l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[a_r.length][];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static VStringArrayHolder[][] convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder[][] a_r) {
		if (a_r == null) {
			return new VStringArrayHolder[0][];
		}
		VStringArrayHolder[][] l_r = new VStringArrayHolder[a_r.length][];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static VStringArrayHolder convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder a_r) {
		// A null holder stays null.
		if (a_r == null) {
			return null;
		}
		VStringArrayHolder l_r = new VStringArrayHolder();
		// The same array object is assigned, so both holders share it and writing an element
		// through one shows in the other; a null value stays null.
		l_r.value = a_r.value;
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder convert(
			VStringArrayHolder a_r) {
		if (a_r == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VStringArrayHolder();
		l_r.value = a_r.value;
		return l_r;
	}
}
