/*
 * Converts holders of VMTNameAndDescription between the CORBA and core packages, for one holder, a
 * one-dimensional array or a two-dimensional array. A single holder is converted by creating a new
 * holder whose value comes from VMTNameAndDescriptionConvertor, which copies both strings into a
 * new struct or returns null for null. Each array overload creates a result of equal length and
 * converts each element with the overload one dimension lower. A null holder gives null, and a
 * null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

/**
 * Converts VMTNameAndDescriptionHolder instances between the CORBA and the core representation.
 */
public class VMTNameAndDescriptionHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder convert
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder old) {
		// Null holder in, null out, so null entries in arrays remain null.
		if (old == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder n = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder();
		// VMTNameAndDescriptionConvertor returns null for a null value and otherwise a new struct,
		// so the new holder shares no struct with the old one.
		n.value = com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionConvertor.convert(old.value);
		return n;
	}

	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder convert
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder old) {
		if (old == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder n = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder();
		n.value = com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionConvertor.convert(old.value);
		return n;
	}

    public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[] convert 
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[] oldArr) {
		// A null array becomes a zero-length array rather than null.
		if (oldArr == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[] newArr = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[][] convert 
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[][] oldArr) {
		if (oldArr == null) {
			// The outer null gives an empty outer array; each row uses the one-dimensional
			// overload, so {null, {h}} becomes {{}, {h'}}.
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[][] newArr = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[] convert 
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[] oldArr) {
		if (oldArr == null) {
			// In the core-to-CORBA direction a null array also gives an empty array.
			return new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[] newArr = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[oldArr.length];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[][] convert 
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescriptionHolder[][] oldArr) {
		if (oldArr == null) {
			return new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[][] newArr = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescriptionHolder[oldArr.length][];
        for (int i = 0; i < oldArr.length; ++i) {
			// A null row becomes an empty row, because the one-dimensional overload never returns
			// null.
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}


}
