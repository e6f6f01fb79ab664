/*
 * Copies VBOFontHolder objects between this CORBA package and the core boanalysis package in both
 * directions, for single holders, arrays and two-dimensional arrays. Each array overload loops
 * over the next smaller overload. The single-holder overloads build a new holder whose value comes
 * from VBOFontConvertor.convert.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOFontHolderConvertor {

	public static VBOFontHolder[] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[] src) {
		// A null array yields an empty array rather than null, so callers can iterate the result
		// without checking it.
		if (src == null){
			return new VBOFontHolder[0];
		}
		VBOFontHolder[] dst = new VBOFontHolder[src.length];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

	public static VBOFontHolder convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder src) {
		// A null holder maps to a null element, so for {h, null} the result is {h', null}, with
		// the same length.
		if (src == null)
			return null;
		VBOFontHolder dst = new VBOFontHolder();
		dst.value = VBOFontConvertor.convert(src.value);
		return dst;
	}
	
	public static VBOFontHolder[][] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[][] src) {
		if (src == null){
			return new VBOFontHolder[0][];
		}
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
		// null} turns into {{h'}, {}}.
		VBOFontHolder[][] dst = new VBOFontHolder[src.length][];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[] convert(
			VBOFontHolder[] src) {
		if (src == null){
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[0];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[] dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[src.length];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder convert(
			VBOFontHolder src) {
		if (src == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder();
		dst.value = VBOFontConvertor.convert(src.value);
		return dst;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[][] convert(
			VBOFontHolder[][] src) {
		if (src == null){
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[][] dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOFontHolder[src.length][];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

}
