/*
 * Converts IMergeHolder objects between their CORBA and core forms, in both directions, as single
 * values and as one- and two-dimensional arrays. Each single conversion builds a new holder of the
 * other type and converts its value field through IMergeConvertor. The array versions call the
 * single-value method once per element.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class IMergeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.merge.IMergeHolder convert(
			IMergeHolder aValue) {
		// A null holder yields null, not an empty holder.
		if (aValue == null) {
			return null;
		}
		// A fresh holder is created each time; the input holder is only read, never modified or
		// returned.
		com.quadetro.aris.cltech.common.core.merge.IMergeHolder bValue = new com.quadetro.aris.cltech.common.core.merge.IMergeHolder();
		bValue.value = IMergeConvertor.convert(aValue.value);
		return bValue;
	}

	public static IMergeHolder convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeHolder bValue) {
		if (bValue == null) {
			return null;
		}
		IMergeHolder aValue = new IMergeHolder();
		aValue.value = IMergeConvertor.convert(bValue.value);
		return aValue;
	}

	public static com.quadetro.aris.cltech.common.core.merge.IMergeHolder[] convert(
			IMergeHolder[] aValues) {
		// A null array becomes an empty array, whereas null elements inside a non-null array map
		// to null entries.
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.merge.IMergeHolder[0];
		}
		com.quadetro.aris.cltech.common.core.merge.IMergeHolder[] bValues = new com.quadetro.aris.cltech.common.core.merge.IMergeHolder[aValues.length];
		for (int i = 0; i < aValues.length; i++) {
			bValues[i] = convert(aValues[i]);
		}
		return bValues;
	}

	public static com.quadetro.aris.cltech.common.core.merge.IMergeHolder[][] convert(
			IMergeHolder[][] aValues) {
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.merge.IMergeHolder[0][];
		}
		// Rows go through the one-dimensional method, so a null row becomes an empty row: {{h,
		// null}, null} gives {{h', null}, {}}.
		com.quadetro.aris.cltech.common.core.merge.IMergeHolder[][] bValues = new com.quadetro.aris.cltech.common.core.merge.IMergeHolder[aValues.length][];
		for (int i = 0; i < aValues.length; i++) {
			bValues[i] = convert(aValues[i]);
		}
		return bValues;
	}

	public static IMergeHolder[] convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeHolder[] bValues) {
		if (bValues == null) {
			return new IMergeHolder[0];
		}
		IMergeHolder[] aValues = new IMergeHolder[bValues.length];
		for (int i = 0; i < bValues.length; i++) {
			aValues[i] = convert(bValues[i]);
		}
		return aValues;
	}

	/**
	 * Mirrors the method above, from core back to CORBA holders, with the same null and empty-row
	 * handling.
	 */
	public static IMergeHolder[][] convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeHolder[][] bValues) {
		if (bValues == null) {
			return new IMergeHolder[0][];
		}
		IMergeHolder[][] aValues = new IMergeHolder[bValues.length][];
		for (int i = 0; i < bValues.length; i++) {
			aValues[i] = convert(bValues[i]);
		}
		return aValues;
	}

}
