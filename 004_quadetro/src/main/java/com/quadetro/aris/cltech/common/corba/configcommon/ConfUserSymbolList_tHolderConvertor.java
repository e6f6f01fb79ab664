/*
 * Converts ConfUserSymbolList_tHolder values between this CORBA package and the same-named core
 * configcommon class, for one holder, an array or a 2-D array, in either direction. Each 2-D
 * overload delegates rows to the array overload, and each array overload delegates items to the
 * single-holder overload. The single-holder overload builds a new holder whose value comes from
 * VConfUserSymbolConvertor. A null holder yields null, whereas a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfUserSymbolList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder convert(ConfUserSymbolList_tHolder list) {
		// Null maps to null, so a missing holder is not turned into an empty one.
		if (list == null) return null;

        com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder holder = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder();

        // Only the value array is carried over, and its elements are mapped by
        // VConfUserSymbolConvertor.
        holder.value = VConfUserSymbolConvertor.convert(list.value);

        return holder;
    }

	public static ConfUserSymbolList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder list) {
		if (list == null) return null;

        ConfUserSymbolList_tHolder holder = new ConfUserSymbolList_tHolder();

        holder.value = VConfUserSymbolConvertor.convert(list.value);

        return holder;
    }

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[] convert(ConfUserSymbolList_tHolder[] list) {
		// Null becomes a zero-length array, but null elements of a non-null array stay null.
		if (list == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[0];

		com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[] result =
			new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[list.length];

		for (int i = 0; i < list.length; i++) {
			result[i] = convert(list[i]);
		}
		return result;
    }

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[][] convert(ConfUserSymbolList_tHolder[][] lists) {
		if (lists == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[][] ret =
            new com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[lists.length][];

        for (int i = 0; i < lists.length; i++) {
            // A null row comes back as an empty row: {null, {s}} becomes {{}, {s'}}.
            ret[i] = convert(lists[i]);
        }

        return ret;
    }

	public static ConfUserSymbolList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[] list) {
		if (list == null) return new ConfUserSymbolList_tHolder[0];

        ConfUserSymbolList_tHolder[] result =
            new ConfUserSymbolList_tHolder[list.length];

        for (int i = 0; i < list.length; i++) {
            result[i] = convert(list[i]);
        }

        return result;
    }

	public static ConfUserSymbolList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder[][] lists) {
		// The outer result keeps the input length, and null input yields an empty outer array.
		if (lists == null) return new ConfUserSymbolList_tHolder[0][];

        ConfUserSymbolList_tHolder[][] ret = new ConfUserSymbolList_tHolder[lists.length][];

        for (int i = 0; i < lists.length; i++) {
            ret[i] = convert(lists[i]);
        }

        return ret;
    }
}
