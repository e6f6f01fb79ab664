/*
 * Converts holders of VMTLocalizedData between the CORBA and core packages, handling one holder, a
 * one-dimensional array or a two-dimensional array. Each single-holder overload creates a new
 * holder and converts its value through VMTLocalizedDataConvertor. Each array overload allocates a
 * result of the same length and calls the overload one dimension lower for each element. A null
 * holder maps to null, but a null array maps to an empty array, so the array overloads never
 * return null.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

/**
 * Converts VMTLocalizedDataHolder instances between the CORBA and the core representation.
 */
public class VMTLocalizedDataHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder convert
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder old) {
		// Null in gives null out, so a null element inside an array stays null in the result.
		if (old == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder n = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder();
		// The compile-time type of old.value picks the core-bound overload of
		// VMTLocalizedDataConvertor.convert; the returned holder is new and is never the input
		// object.
		n.value = com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataConvertor.convert(old.value);
		return n;
	}

	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder convert
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder old) {
		if (old == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder n = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder();
		n.value = com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataConvertor.convert(old.value);
		return n;
	}

    public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[] convert 
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[] oldArr) {
		// A null array becomes a zero-length array, not null.
		if (oldArr == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[] newArr = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; ++i) {
			// The element's static type selects the single-holder CORBA-to-core overload, so a
			// null element yields null here.
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[][] convert 
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[][] oldArr) {
		if (oldArr == null) {
			// The outer null becomes an empty outer array; each row goes through the
			// one-dimensional overload, so a null row becomes an empty row, e.g. {null, {h}}
			// converts to {{}, {h'}}, where h' is the converted holder.
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[][] newArr = new com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[] convert 
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[] oldArr) {
		// Same rule in the core-to-CORBA direction: a null array gives a zero-length array.
		if (oldArr == null) {
			return new com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[] newArr = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[][] convert 
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedDataHolder[][] oldArr) {
		if (oldArr == null) {
			// Rows are converted one by one through the one-dimensional overload, so null rows
			// come back as empty arrays here too.
			return new com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[][] newArr = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}


}
