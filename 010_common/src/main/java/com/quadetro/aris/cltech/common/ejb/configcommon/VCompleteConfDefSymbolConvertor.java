/*
 * Converts VCompleteConfDefSymbol between the ejb form in this package and the core form, singly,
 * in arrays and in arrays of arrays. A single convert maps null to null, then hands the work to a
 * user-defined convertor that ARegistry holds under the ejb class name, if there is one. Otherwise
 * it builds a new target whose m_Symbol goes through VConfUserSymbolConvertor and whose m_lstNames
 * goes through VConfNameStructConvertor. Array overloads call the single ones per element, and the
 * two-dimensional ones call the one-dimensional ones per row.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

@SuppressWarnings({"unchecked"})

/**
 * @ addline ejb convertor
 */
public class VCompleteConfDefSymbolConvertor {

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol convert(VCompleteConfDefSymbol src) {
        if(src == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCompleteConfDefSymbol.class.getName());
        if(convertor != null) {
            return (com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol) convertor.convert(src);
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol();

		// attributes of VCompleteConfDefSymbol
		dst.m_Symbol = VConfUserSymbolConvertor.convert(src.m_Symbol);
		dst.m_lstNames = VConfNameStructConvertor.convert(src.m_lstNames);

		return dst;
	}

	public static VCompleteConfDefSymbol convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol src) {
        if(src == null) return null;
        // This direction also looks up the ejb class name, not the core one, so the same
        // registered convertor handles both directions and must return an ejb object here, or the
        // cast fails with ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(VCompleteConfDefSymbol.class.getName());
        if(convertor != null) {
            return (VCompleteConfDefSymbol) convertor.convert(src);
        }
		VCompleteConfDefSymbol dst = new VCompleteConfDefSymbol();

		// attributes of VCompleteConfDefSymbol
		dst.m_Symbol = VConfUserSymbolConvertor.convert(src.m_Symbol);
		dst.m_lstNames = VConfNameStructConvertor.convert(src.m_lstNames);

		return dst;
	}

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[] convert(VCompleteConfDefSymbol[] src) {
        // A null input array gives an empty array instead of null, while null entries inside a
        // non-null array remain null in the result.
        if(src == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[0];
    	com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[] dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[src.length];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[][] convert(VCompleteConfDefSymbol[][] src) {
        if(src == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[0][];
    	com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[][] dst = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[src.length][];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static VCompleteConfDefSymbol[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[] src) {
        if(src == null) return new VCompleteConfDefSymbol[0];
    	VCompleteConfDefSymbol[] dst = new VCompleteConfDefSymbol[src.length];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }

    public static VCompleteConfDefSymbol[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol[][] src) {
        // A null row inside the outer array becomes an empty row, as the one-dimensional overload
        // turns null into a zero-length array.
        if(src == null) return new VCompleteConfDefSymbol[0][];
    	VCompleteConfDefSymbol[][] dst = new VCompleteConfDefSymbol[src.length][];
    	for(int i = 0; i< src.length; i++) dst[i] = convert(src[i]);
    	return dst;
    }
	
}
