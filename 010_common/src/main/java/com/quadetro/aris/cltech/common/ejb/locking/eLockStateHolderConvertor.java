/*
 * Converts lock-state holders in both directions between the ejb-package eLockStateHolder and the
 * core-package eLockStateHolder, for single holders and for one- and two-dimensional arrays. Each
 * single conversion creates a new holder and passes the held value through eLockStateConvertor.
 * The array overloads allocate a target of the same length and convert each element through the
 * next-lower overload. A null holder converts to null, but a null array converts to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

public class eLockStateHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.locking.eLockStateHolder convert(
			eLockStateHolder from) {
		// A null holder maps to null, so callers of the single-holder overloads must handle a null
		// result.
		if (from == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.locking.eLockStateHolder to = new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder();
		to.value = eLockStateConvertor.convert(from.value);
		return to;
	}

	public static eLockStateHolder convert(
			com.quadetro.aris.cltech.common.core.locking.eLockStateHolder from) {
		if (from == null) {
			return null;
		}
		eLockStateHolder to = new eLockStateHolder();
		to.value = eLockStateConvertor.convert(from.value);
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[] convert(
			eLockStateHolder[] from) {
		// A null array becomes a zero-length array rather than null. A null element inside a
		// non-null array still comes out as a null element, through the single-holder overload.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[0];
		}
		com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[] to = new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[][] convert(
			eLockStateHolder[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[0][];
		}
		// Only the outer dimension is allocated here. Each row comes from the one-dimensional
		// overload, so a null row becomes an empty row: {{h}, null} turns into {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[][] to = new com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static eLockStateHolder[] convert(
			com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[] from) {
		if (from == null) {
			return new eLockStateHolder[0];
		}
		eLockStateHolder[] to = new eLockStateHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static eLockStateHolder[][] convert(
			com.quadetro.aris.cltech.common.core.locking.eLockStateHolder[][] from) {
		if (from == null) {
			return new eLockStateHolder[0][];
		}
		eLockStateHolder[][] to = new eLockStateHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
