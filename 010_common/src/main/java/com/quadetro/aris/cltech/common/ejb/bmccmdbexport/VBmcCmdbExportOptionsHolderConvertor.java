/*
 * Converts holders of export options between the ejb and core packages, in both directions and for
 * single holders, arrays and two-dimensional arrays. Each single-holder method builds a fresh
 * holder of the other type and passes its value to VBmcCmdbExportOptionsConvertor.convert, so the
 * option fields themselves are mapped there. The array methods call the single-holder overload for
 * each element, and the 2D methods call the 1D overload for each row; Java picks the overload from
 * the element's static type.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

public class VBmcCmdbExportOptionsHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder convert(com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder cs) {
		// A null holder yields null, not an empty holder.
		if (cs == null)
			return null;
		com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder ret = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder();
		ret.value = VBmcCmdbExportOptionsConvertor.convert(cs.value);
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder cs) {
		if (cs == null)
			return null;
		com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder ret = new com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder();
		ret.value = VBmcCmdbExportOptionsConvertor.convert(cs.value);
		return ret;
	}
	
	/**
	 * A null array yields an empty array instead of null, so callers can loop without a check.
	 * Null elements stay null because the single-holder overload returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[0];
		com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[] ret = 
			new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[csArr.length];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	/**
	 * Rows are converted by the 1D overload, so a null row becomes an empty row: {{h}, null} gives
	 * {{h'}, {}}, and the outer length of 2 is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[0][];
		com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] ret = 
			new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[csArr.length][];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	/**
	 * This follows the same rules as the ejb-to-core array method, in the reverse direction.
	 */
	public static com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[0];
		com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[] ret = 
			new com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[csArr.length];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] csArr) {
		if (csArr == null)
			return new com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[0][];
		com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] ret = 
			new com.quadetro.aris.cltech.common.ejb.bmccmdbexport.VBmcCmdbExportOptionsHolder[csArr.length][];
		for (int i = 0; i < csArr.length; ++i) {
			ret[i] = convert(csArr[i]);
		}
		return ret;
	}
	
}
