/*
 * Converts holders of two-dimensional byte arrays between this package and the core package,
 * singly and in one- and two-dimensional arrays of holders. Unlike the other holder convertors, no
 * element convertor or registry lookup is involved. The new holder simply receives the same byte
 * array reference.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class graphiclistHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder convert(graphiclistHolder i) {
		if (i == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder r = new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder();
		// The array is shared, not copied, so writing a byte through either holder is visible
		// through the other.
		r.value = i.value;
		return r;
	}

	public static graphiclistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder i) {
		if (i == null)
			return null;
		graphiclistHolder r = new graphiclistHolder();
		r.value = i.value;
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[] convert(graphiclistHolder[] i) {
		// A null array returns an empty array; null holders stay null.
		if (i == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[0];

		com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[] r = new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[i.length];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[][] convert(graphiclistHolder[][] i) {
		// Rows go through the one-dimensional form, so a null row becomes an empty row instead of
		// null.
		if (i == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[0][];

		com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[][] r = new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[i.length][];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static graphiclistHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[] i) {
		if (i == null)
			return new graphiclistHolder[0];

		graphiclistHolder[] r = new graphiclistHolder[i.length];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static graphiclistHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[][] i) {
		if (i == null)
			return new graphiclistHolder[0][];

		graphiclistHolder[][] r = new graphiclistHolder[i.length][];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

}
