/*
 * Copies ADialogData structs between the core webreportbase package and this CORBA package, in
 * both directions, for single objects, arrays and two-level arrays. Strings and the boolean are
 * copied as they are. The rectangle, the element list and the special data go through their own
 * convertors, so the whole nested structure is rebuilt in the target package.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class ADialogDataConvertor {

	/**
	 * A null source gives null. The two strings are shared by reference, the boolean is copied,
	 * and the three nested fields are converted by their convertors.
	 */
	public static ADialogData convert(
			com.quadetro.aris.cltech.common.core.webreportbase.ADialogData src) {
		ADialogData dest = null;
		if (src == null)
			return null;
		dest = new ADialogData();
		dest.m_rect = ARectangleConvertor.convert(src.m_rect);
		dest.m_sTitle = src.m_sTitle;
		dest.m_sHelpID = src.m_sHelpID;
		dest.m_bHasDialogFunc = src.m_bHasDialogFunc;
		dest.m_lstElements = ADialogElementConvertor.convert(src.m_lstElements);
		dest.m_specialDialogData = ASpecialDialogDataConvertor.convert(src.m_specialDialogData);
		return dest;
	}

	/**
	 * Mirror of the method above with the packages swapped; the fields are set in the same order.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogData convert(
			ADialogData src) {
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogData dest = null;
		if (src == null)
			return null;
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData();
		dest.m_rect = ARectangleConvertor.convert(src.m_rect);
		dest.m_sTitle = src.m_sTitle;
		dest.m_sHelpID = src.m_sHelpID;
		dest.m_bHasDialogFunc = src.m_bHasDialogFunc;
		dest.m_lstElements = ADialogElementConvertor.convert(src.m_lstElements);
		dest.m_specialDialogData = ASpecialDialogDataConvertor.convert(src.m_specialDialogData);
		return dest;
	}

	/**
	 * A null array gives a zero-length array while null entries stay null, so callers always get
	 * an array back.
	 */
	public static ADialogData[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[] src) {
		ADialogData dest[] = null;
		int i;
		if (src == null)
			return new ADialogData[0];
		dest = new ADialogData[src.length];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[] convert(
			ADialogData[] src) {
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogData dest[] = null;
		int i;
		if (src == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[0];
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[src.length];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	/**
	 * Null rows become empty rows through the one-level overload, so the outer length is kept:
	 * three rows with a null middle row give rows of lengths n, 0 and m.
	 */
	public static ADialogData[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[][] src) {
		ADialogData dest[][] = null;
		int i;
		if (src == null)
			return new ADialogData[0][];
		dest = new ADialogData[src.length][];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[][] convert(
			ADialogData[][] src) {
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogData dest[][] = null;
		int i;
		if (src == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[0][];
		dest = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData[src.length][];
		for (i = 0; i < src.length; i++) {
			dest[i] = convert(src[i]);
		}
		return dest;
	}

}
