/*
 * Translates ConfUserDefAttrValueList_tHolder between the CORBA form in this package and the core
 * configcommon form, each way, for one holder, an array or a 2-D array. The overloads nest: the
 * 2-D overload converts row by row through the array overload, and that overload converts item by
 * item through the single-holder overload. The single-holder overload builds a new holder and
 * hands the value array to VConfUserDefAttrValueConvertor. Null handling differs by shape: a
 * single holder stays null, while arrays become zero-length.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfUserDefAttrValueList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder convert(ConfUserDefAttrValueList_tHolder list) {
		// Returning null here keeps a missing holder distinguishable from one with an empty value.
		if (list == null) return null;

        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder holder = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder();

        // Only the value field is converted; how its elements are mapped is up to
        // VConfUserDefAttrValueConvertor.
        holder.value = VConfUserDefAttrValueConvertor.convert(list.value);

        return holder;
    }

	public static ConfUserDefAttrValueList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder list) {
		if (list == null) return null;

        ConfUserDefAttrValueList_tHolder holder = new ConfUserDefAttrValueList_tHolder();

        holder.value = VConfUserDefAttrValueConvertor.convert(list.value);

        return holder;
    }

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[] convert(ConfUserDefAttrValueList_tHolder[] list) {
		// A null input array gives a zero-length result, so loops over the result need no null
		// check.
		if (list == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[0];

		com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[] result =
			new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[list.length];

		for (int i = 0; i < list.length; i++) {
			result[i] = convert(list[i]);
		}
		return result;
    }

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[][] convert(ConfUserDefAttrValueList_tHolder[][] lists) {
		if (lists == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[][] ret =
            new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[lists.length][];

        for (int i = 0; i < lists.length; i++) {
            // A null row inside the outer array ends up as an empty row, because the array
            // overload turns null into length 0.
            ret[i] = convert(lists[i]);
        }

        return ret;
    }

	public static ConfUserDefAttrValueList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[] list) {
		// The result has the same length as the input, and a null slot stays null after the
		// single-holder conversion.
		if (list == null) return new ConfUserDefAttrValueList_tHolder[0];

        ConfUserDefAttrValueList_tHolder[] result =
            new ConfUserDefAttrValueList_tHolder[list.length];

        for (int i = 0; i < list.length; i++) {
            result[i] = convert(list[i]);
        }

        return result;
    }

	public static ConfUserDefAttrValueList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefAttrValueList_tHolder[][] lists) {
		if (lists == null) return new ConfUserDefAttrValueList_tHolder[0][];

        ConfUserDefAttrValueList_tHolder[][] ret = new ConfUserDefAttrValueList_tHolder[lists.length][];

        for (int i = 0; i < lists.length; i++) {
            ret[i] = convert(lists[i]);
        }

        return ret;
    }

}
