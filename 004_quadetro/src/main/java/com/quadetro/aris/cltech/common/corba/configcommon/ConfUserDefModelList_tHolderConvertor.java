/*
 * Maps ConfUserDefModelList_tHolder between this CORBA package and the identically named core
 * configcommon class, in either direction. Single holders, arrays and 2-D arrays are handled by
 * nested overloads: 2-D uses the array overload per row, and arrays use the single overload per
 * element. The single overload creates a new holder and passes its value array to
 * VConfUserModelConvertor. A null single holder stays null, while null arrays come back as empty
 * arrays.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfUserDefModelList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder convert(ConfUserDefModelList_tHolder list) {
		// Null maps to null here, not to a holder with an empty array.
		if (list == null) return null;

        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder holder = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder();

        // A fresh holder is returned, and the source holder is left unchanged.
        holder.value = VConfUserModelConvertor.convert(list.value);

        return holder;
    }

	public static ConfUserDefModelList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder list) {
		if (list == null) return null;

        ConfUserDefModelList_tHolder holder = new ConfUserDefModelList_tHolder();

        holder.value = VConfUserModelConvertor.convert(list.value);

        return holder;
    }

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[] convert(ConfUserDefModelList_tHolder[] list) {
		// A null input gives a zero-length array; null entries in a non-null array remain null.
		if (list == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[0];

		com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[] result =
			new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[list.length];

		for (int i = 0; i < list.length; i++) {
			result[i] = convert(list[i]);
		}
		return result;
    }

	public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[][] convert(ConfUserDefModelList_tHolder[][] lists) {
		if (lists == null) return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[0][];

        com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[][] ret =
            new com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[lists.length][];

        for (int i = 0; i < lists.length; i++) {
            // A null row becomes an empty row through the array overload, so {null} converts to
            // {{}}.
            ret[i] = convert(lists[i]);
        }

        return ret;
    }

	public static ConfUserDefModelList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[] list) {
		if (list == null) return new ConfUserDefModelList_tHolder[0];

        ConfUserDefModelList_tHolder[] result =
            new ConfUserDefModelList_tHolder[list.length];

        for (int i = 0; i < list.length; i++) {
            result[i] = convert(list[i]);
        }

        return result;
    }

	public static ConfUserDefModelList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder[][] lists) {
		// The same empty-not-null rule applies when converting from core holders back to CORBA
		// holders.
		if (lists == null) return new ConfUserDefModelList_tHolder[0][];

        ConfUserDefModelList_tHolder[][] ret = new ConfUserDefModelList_tHolder[lists.length][];

        for (int i = 0; i < lists.length; i++) {
            ret[i] = convert(lists[i]);
        }

        return ret;
    }
}
