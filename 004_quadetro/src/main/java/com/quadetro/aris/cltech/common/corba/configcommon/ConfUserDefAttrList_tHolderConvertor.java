/*
 * Converts ConfUserDefAttrList_tHolder objects in both directions between this CORBA package and
 * the class of the same simple name in the core configcommon package, for single holders, arrays
 * and two-dimensional arrays. The 2-D overloads call the array overload for each row, and the
 * array overloads call the single-holder overload for each element. All element work therefore
 * ends in VConfUserDefAttrConvertor. A null single holder maps to null, but a null array maps to
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfUserDefAttrList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder convert(ConfUserDefAttrList_tHolder list) {
		// A null holder yields null rather than an empty holder, so callers still have to check
		// the result.
		if (list == null) return null;

        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder holder = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder();

        // The result is always a new holder; its array is whatever VConfUserDefAttrConvertor
        // returns for the source array.
        holder.value = VConfUserDefAttrConvertor.convert(list.value);

        return holder;
    }

	public static ConfUserDefAttrList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder list) {
		if (list == null) return null;

        ConfUserDefAttrList_tHolder holder = new ConfUserDefAttrList_tHolder();

        holder.value = VConfUserDefAttrConvertor.convert(list.value);

        return holder;
    }

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[] convert(ConfUserDefAttrList_tHolder[] list) {
		// Unlike the single overload, a null array yields a zero-length array, while null elements
		// inside a non-null array stay null in the result.
		if (list == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[0];

		com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[] result =
			new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[list.length];

		for (int i = 0; i < list.length; i++) {
			result[i] = convert(list[i]);
		}
		return result;
    }

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[][] convert(ConfUserDefAttrList_tHolder[][] lists) {
		if (lists == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[][] ret =
            new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[lists.length][];

        for (int i = 0; i < lists.length; i++) {
            // Each row goes through the array overload, so a null row becomes an empty row: {null,
            // {h}} turns into {{}, {h'}}.
            ret[i] = convert(lists[i]);
        }

        return ret;
    }

	public static ConfUserDefAttrList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[] list) {
		if (list == null) return new ConfUserDefAttrList_tHolder[0];

        ConfUserDefAttrList_tHolder[] result =
            new ConfUserDefAttrList_tHolder[list.length];

        for (int i = 0; i < list.length; i++) {
            result[i] = convert(list[i]);
        }

        return result;
    }

	public static ConfUserDefAttrList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrList_tHolder[][] lists) {
		// Same null rule as the opposite direction: the caller gets an empty outer array, never
		// null.
		if (lists == null) return new ConfUserDefAttrList_tHolder[0][];

        ConfUserDefAttrList_tHolder[][] ret = new ConfUserDefAttrList_tHolder[lists.length][];

        for (int i = 0; i < lists.length; i++) {
            ret[i] = convert(lists[i]);
        }

        return ret;
    }

}
