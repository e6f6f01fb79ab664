/*
 * Converts VBORatioNodeIDListHolder objects between this package's type and the core.bocube type
 * of the same name, in both directions. The single-holder overloads create a fresh holder and pass
 * the value array to VBORatioNodeIDConvertor. The array overloads loop over their input and call
 * the single-holder overload for each slot, and the two-dimensional ones call the one-dimensional
 * ones for each row. A null holder maps to null, but a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBORatioNodeIDListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder convert(VBORatioNodeIDListHolder javaStruct) {
		// A null holder maps to null; the array overloads below map a null array to an empty one
		// instead.
		if (javaStruct == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder outStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder();
		// The value array is not copied here: VBORatioNodeIDConvertor decides how nulls and
		// elements are handled.
		outStruct.value = VBORatioNodeIDConvertor.convert(javaStruct.value);
		return outStruct;
	}

	public static VBORatioNodeIDListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder outStruct) {
		if (outStruct == null) {
			return null;
		}
		VBORatioNodeIDListHolder javaStruct = new VBORatioNodeIDListHolder();
		javaStruct.value = VBORatioNodeIDConvertor.convert(outStruct.value);
		return javaStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[] convert(VBORatioNodeIDListHolder[] listArray) {
		if (listArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[] arrOfOutStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[listArray.length];
		for (int i = 0; i < listArray.length; i++) {
			// This call resolves to the single-holder overload, so a null slot stays null and the
			// result keeps the input's length and order.
			arrOfOutStruct[i] = convert(listArray[i]);
		}
		return arrOfOutStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[][] convert(VBORatioNodeIDListHolder[][] listArray) {
		if (listArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[][] arrOfOutStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[listArray.length][];
		for (int i = 0; i < listArray.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row comes back as a
			// zero-length array; for example {null, {h}} becomes {{}, {h'}}.
			arrOfOutStruct[i] = convert(listArray[i]);
		}
		return arrOfOutStruct;
	}

	public static VBORatioNodeIDListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[] outList) {
		if (outList == null) {
			return new VBORatioNodeIDListHolder[0];
		}
		VBORatioNodeIDListHolder[] arrOfJavaStruct = new VBORatioNodeIDListHolder[outList.length];
		for (int i = 0; i < outList.length; i++) {
			arrOfJavaStruct[i] = convert(outList[i]);
		}
		return arrOfJavaStruct;
	}

	public static VBORatioNodeIDListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[][] outList) {
		if (outList == null) {
			return new VBORatioNodeIDListHolder[0][];
		}
		VBORatioNodeIDListHolder[][] arrOfJavaStruct = new VBORatioNodeIDListHolder[outList.length][];
		for (int i = 0; i < outList.length; i++) {
			arrOfJavaStruct[i] = convert(outList[i]);
		}
		return arrOfJavaStruct;
	}
}
