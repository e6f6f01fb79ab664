/*
 * Wraps and unwraps VCompleteConfDefAttributeHolder objects between the ejb and core packages by
 * copying only the held value, which it converts through VCompleteConfDefAttributeConvertor. These
 * overloads consult no registry at the holder level, so any user-defined convertor applies only to
 * the value inside. Array overloads map each element through the single-holder overloads, and the
 * two-dimensional ones go row by row through the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

@SuppressWarnings({"unchecked"})

/**
 * @ addline ejb holder convertor
 */
public class VCompleteConfDefAttributeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder convert(VCompleteConfDefAttributeHolder src) {
		// A null holder gives null, while a holder with a null value gives a new holder whose
		// value is null, since the value convertor returns null for null.
		if(src == null) return null;
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder();

		// holder value
		dst.value = VCompleteConfDefAttributeConvertor.convert(src.value);

		return dst;
	}

	// Mirrors the overload above; the static type of src.value selects the core-to-ejb overload of
	// the value convertor.
	public static VCompleteConfDefAttributeHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder src) {
		if(src == null) return null;
		VCompleteConfDefAttributeHolder dst = new VCompleteConfDefAttributeHolder();

		// holder value
		dst.value = VCompleteConfDefAttributeConvertor.convert(src.value);

		return dst;
	}

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[] convert(VCompleteConfDefAttributeHolder[] src) {
        // Null arrays come back empty, not null, and a null element stays null; in the
        // two-dimensional form below, a null row becomes an empty row.
        if(src == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[0];
    	com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[] dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[src.length];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[][] convert(VCompleteConfDefAttributeHolder[][] src) {
        if(src == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[0][];
    	com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[][] dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[src.length][];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static VCompleteConfDefAttributeHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[] src) {
        if(src == null) return new VCompleteConfDefAttributeHolder[0];
    	VCompleteConfDefAttributeHolder[] dst = new VCompleteConfDefAttributeHolder[src.length];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static VCompleteConfDefAttributeHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[][] src) {
        if(src == null) return new VCompleteConfDefAttributeHolder[0][];
    	VCompleteConfDefAttributeHolder[][] dst = new VCompleteConfDefAttributeHolder[src.length][];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }
	
}
