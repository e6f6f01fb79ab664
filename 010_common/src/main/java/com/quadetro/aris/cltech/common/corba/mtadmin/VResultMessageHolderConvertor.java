/*
 * Copies VResultMessageHolder objects between the core mtadmin and the CORBA mtadmin holder types,
 * singly, as flat arrays or as two-level arrays. Array overloads keep the input length and
 * delegate element by element to the next smaller overload. Each single-holder copy builds a fresh
 * holder whose value is converted by VResultMessageConvertor, so the message level is mapped and
 * the text is reused.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VResultMessageHolderConvertor {

	public static VResultMessageHolder[] convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[] a_r) {
		// A null array gives a zero-length array, so a null row inside a two-level array also
		// becomes a zero-length row.
		if (a_r == null) {
			return new VResultMessageHolder[0];
		}
		VResultMessageHolder[] l_r = new VResultMessageHolder[a_r.length];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[] convert(
			VResultMessageHolder[] a_r) {
		if (a_r == null) {
			return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[] l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[a_r.length];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[][] convert(
			VResultMessageHolder[][] a_r) {
		if (a_r == null) {
			return new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[][] l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[a_r.length][];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static VResultMessageHolder[][] convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder[][] a_r) {
		if (a_r == null) {
			return new VResultMessageHolder[0][];
		}
		VResultMessageHolder[][] l_r = new VResultMessageHolder[a_r.length][];
		for (int i = 0; i < a_r.length; i++) {
			l_r[i] = convert(a_r[i]);
		}
		return l_r;
	}

	public static VResultMessageHolder convert(
			com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder a_r) {
		// A null holder maps to null, while a holder with a null value maps to a new holder whose
		// value is null.
		if (a_r == null) {
			return null;
		}
		VResultMessageHolder l_r = new VResultMessageHolder();
		l_r.value = VResultMessageConvertor.convert(a_r.value);
		return l_r;
	}

	public static com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder convert(
			VResultMessageHolder a_r) {
		if (a_r == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder l_r = new com.quadetro.aris.cltech.common.core.mtadmin.VResultMessageHolder();
		// The copy is a distinct holder, so assigning its value later leaves the source holder
		// untouched.
		l_r.value = VResultMessageConvertor.convert(a_r.value);
		return l_r;
	}
}
