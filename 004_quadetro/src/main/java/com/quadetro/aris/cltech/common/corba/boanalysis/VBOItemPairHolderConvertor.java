/*
 * Converts VBOItemPairHolder objects between the core boanalysis package and this CORBA package,
 * both ways, for one holder, an array or a two-dimensional array. Array overloads call the next
 * smaller overload for each element. A single holder becomes a new holder whose value is converted
 * by VBOItemPairConvertor.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOItemPairHolderConvertor {

	public static VBOItemPairHolder[] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[] src) {
		// A null array becomes a zero-length array, so the array overloads never return null.
		if (src == null){
			return new VBOItemPairHolder[0];
		}
		VBOItemPairHolder[] dst = new VBOItemPairHolder[src.length];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

	public static VBOItemPairHolder convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder src) {
		// A null holder stays null, so null entries inside an array keep their position.
		if (src == null)
			return null;
		VBOItemPairHolder dst = new VBOItemPairHolder();
		// A holder with a null value gives a holder whose value is null, because the single-pair
		// overload of VBOItemPairConvertor returns null for null.
		dst.value = VBOItemPairConvertor.convert(src.value);
		return dst;
	}
	
	public static VBOItemPairHolder[][] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[][] src) {
		if (src == null){
			return new VBOItemPairHolder[0][];
		}
		// Rows pass through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
		VBOItemPairHolder[][] dst = new VBOItemPairHolder[src.length][];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[] convert(
			VBOItemPairHolder[] src) {
		if (src == null){
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[0];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[] dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[src.length];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder convert(
			VBOItemPairHolder src) {
		if (src == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder();
		dst.value = VBOItemPairConvertor.convert(src.value);
		return dst;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[][] convert(
			VBOItemPairHolder[][] src) {
		if (src == null){
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[][] dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairHolder[src.length][];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

}
