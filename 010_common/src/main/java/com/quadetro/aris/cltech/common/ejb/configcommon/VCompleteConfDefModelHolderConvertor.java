/*
 * Copies VCompleteConfDefModelHolder objects between the ejb and core packages, converting only
 * the held value with VCompleteConfDefModelConvertor, which is where any registered user-defined
 * convertor takes effect. The holder overloads themselves consult no registry. Array overloads
 * apply the single-holder overloads to each element, and the two-dimensional ones apply the
 * one-dimensional ones to each row.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

@SuppressWarnings({"unchecked"})

/**
 * @ addline ejb holder convertor
 */
public class VCompleteConfDefModelHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder convert(VCompleteConfDefModelHolder src) {
		// A null holder maps to null; a non-null holder always yields a new holder, even when its
		// value is null, in which case the copied value is null too.
		if(src == null) return null;
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder();

		// holder value
		dst.value = VCompleteConfDefModelConvertor.convert(src.value);

		return dst;
	}

	public static VCompleteConfDefModelHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder src) {
		if(src == null) return null;
		VCompleteConfDefModelHolder dst = new VCompleteConfDefModelHolder();

		// holder value
		dst.value = VCompleteConfDefModelConvertor.convert(src.value);

		return dst;
	}

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[] convert(VCompleteConfDefModelHolder[] src) {
        if(src == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[0];
    	com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[] dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[src.length];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[][] convert(VCompleteConfDefModelHolder[][] src) {
        // A null outer array gives an empty array, and each null row becomes an empty row because
        // the one-dimensional overload never returns null: {null, {h}} becomes {{}, {h'}}.
        if(src == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[0][];
    	com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[][] dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[src.length][];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static VCompleteConfDefModelHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[] src) {
        if(src == null) return new VCompleteConfDefModelHolder[0];
    	VCompleteConfDefModelHolder[] dst = new VCompleteConfDefModelHolder[src.length];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static VCompleteConfDefModelHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder[][] src) {
        if(src == null) return new VCompleteConfDefModelHolder[0][];
    	VCompleteConfDefModelHolder[][] dst = new VCompleteConfDefModelHolder[src.length][];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }
	
}
