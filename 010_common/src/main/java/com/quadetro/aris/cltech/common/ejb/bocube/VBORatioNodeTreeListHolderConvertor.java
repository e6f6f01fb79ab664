/*
 * Maps VBORatioNodeTreeListHolder both ways between this package's type and the core.bocube type
 * of the same name. A single holder is rebuilt around its tree array, which goes through
 * VBORatioNodeTreeConvertor's array overload, so each tree takes the registry-based dispatch.
 * Outer arrays of holders are handled by loops that call the single-holder overload for each
 * element, and the two-dimensional ones call the one-dimensional ones. Null holders map to null,
 * while null arrays map to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBORatioNodeTreeListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder convert(
			VBORatioNodeTreeListHolder javaStruct) {
		if (javaStruct == null) {
			// A null holder gives null rather than an empty holder.
			return null;
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder outStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder();
		// This resolves to the tree-array overload, so a null value becomes a zero-length array,
		// not null. For example, a holder with value null converts to a holder with value {}.
		outStruct.value = VBORatioNodeTreeConvertor
				.convert(javaStruct.value);
		return outStruct;
	}

	public static VBORatioNodeTreeListHolder convert(
			com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder outStruct) {
		if (outStruct == null) {
			return null;
		}
		VBORatioNodeTreeListHolder javaStruct = new VBORatioNodeTreeListHolder();
		// The same applies in reverse: each element is converted one by one, and null elements
		// stay null.
		javaStruct.value = VBORatioNodeTreeConvertor
				.convert(outStruct.value);
		return javaStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[] convert(
			VBORatioNodeTreeListHolder[] listArray) {
		if (listArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[] arrOfOutStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[listArray.length];
		for (int i = 0; i < listArray.length; i++) {
			// The static element type selects the single-holder overload, preserving length, order
			// and null slots.
			arrOfOutStruct[i] = convert(listArray[i]);
		}
		return arrOfOutStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[][] convert(
			VBORatioNodeTreeListHolder[][] listArray) {
		if (listArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[][] arrOfOutStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[listArray.length][];
		for (int i = 0; i < listArray.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row.
			arrOfOutStruct[i] = convert(listArray[i]);
		}
		return arrOfOutStruct;
	}

	public static VBORatioNodeTreeListHolder[] convert(
			com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[] outList) {
		if (outList == null) {
			return new VBORatioNodeTreeListHolder[0];
		}
		VBORatioNodeTreeListHolder[] arrOfJavaStruct = new VBORatioNodeTreeListHolder[outList.length];
		for (int i = 0; i < outList.length; i++) {
			arrOfJavaStruct[i] = convert(outList[i]);
		}
		return arrOfJavaStruct;
	}

	public static VBORatioNodeTreeListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeListHolder[][] outList) {
		if (outList == null) {
			// A null outer array yields an empty two-dimensional array.
			return new VBORatioNodeTreeListHolder[0][];
		}
		VBORatioNodeTreeListHolder[][] arrOfJavaStruct = new VBORatioNodeTreeListHolder[outList.length][];
		for (int i = 0; i < outList.length; i++) {
			arrOfJavaStruct[i] = convert(outList[i]);
		}
		return arrOfJavaStruct;
	}
}
