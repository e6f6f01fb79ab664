/*
 * Converts VBOItemPairListHolder objects between the core boanalysis package and this CORBA
 * package in both directions, for one holder, an array or a two-dimensional array. Array overloads
 * hand each element to the next smaller overload. A single holder is rebuilt, with its pair array
 * converted by VBOItemPairConvertor.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOItemPairListHolderConvertor {

	public static VBOItemPairListHolder[] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[] src) {
		// A null holder array gives an empty array, not null.
		if (src == null){
			return new VBOItemPairListHolder[0];
		}
		VBOItemPairListHolder[] dst = new VBOItemPairListHolder[src.length];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

	public static VBOItemPairListHolder convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder src) {
		// A null holder maps to null, keeping its slot in any enclosing array.
		if (src == null)
			return null;
		VBOItemPairListHolder dst = new VBOItemPairListHolder();
		// value is an array, so the array overload of VBOItemPairConvertor is used: a null list
		// comes back as an empty list, and a null pair inside it stays null.
		dst.value = VBOItemPairConvertor.convert(src.value);
		return dst;
	}
	
	public static VBOItemPairListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[][] src) {
		if (src == null){
			return new VBOItemPairListHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		VBOItemPairListHolder[][] dst = new VBOItemPairListHolder[src.length][];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[] convert(
			VBOItemPairListHolder[] src) {
		if (src == null){
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[] dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[src.length];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder convert(
			VBOItemPairListHolder src) {
		if (src == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder();
		dst.value = VBOItemPairConvertor.convert(src.value);
		return dst;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[][] convert(
			VBOItemPairListHolder[][] src) {
		if (src == null){
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[][] dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPairListHolder[src.length][];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

}
