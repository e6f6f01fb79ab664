/*
 * Converts IMergeHolder between its ejb form, which holds a StubHolder, and its core form. The
 * held value is passed to IMergeConvertor, so on the way to core it becomes an IMergeAdapter or a
 * registered convertor's result, and on the way back it becomes a StubHolder. A null holder
 * becomes null, a null array becomes an empty array, and two-dimensional arrays are converted row
 * by row.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

public class IMergeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.merge.IMergeHolder convert(
			IMergeHolder from) {
		if (from == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.merge.IMergeHolder to = new com.quadetro.aris.cltech.common.core.merge.IMergeHolder();
		// A holder whose value is null still yields a new holder, with a null value, because
		// IMergeConvertor maps null to null.
		to.value = IMergeConvertor.convert(from.value);
		return to;
	}

	public static IMergeHolder convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeHolder from) {
		if (from == null) {
			return null;
		}
		IMergeHolder to = new IMergeHolder();
		// In this direction the core value must meet IMergeConvertor's rule: it is either handled
		// by a registered convertor or is an AAdapter.
		to.value = IMergeConvertor.convert(from.value);
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.merge.IMergeHolder[] convert(
			IMergeHolder[] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.merge.IMergeHolder[0];
		}
		com.quadetro.aris.cltech.common.core.merge.IMergeHolder[] to = new com.quadetro.aris.cltech.common.core.merge.IMergeHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.merge.IMergeHolder[][] convert(
			IMergeHolder[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.merge.IMergeHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.merge.IMergeHolder[][] to = new com.quadetro.aris.cltech.common.core.merge.IMergeHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static IMergeHolder[] convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeHolder[] from) {
		if (from == null) {
			return new IMergeHolder[0];
		}
		IMergeHolder[] to = new IMergeHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static IMergeHolder[][] convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeHolder[][] from) {
		if (from == null) {
			return new IMergeHolder[0][];
		}
		// Only the outer array is allocated here. Each row, including a null one that becomes
		// empty, comes from the one-dimensional overload.
		IMergeHolder[][] to = new IMergeHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
