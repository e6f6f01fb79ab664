/*
 * Maps VBORatioNodeTreeHolder both ways between this package's type and the core.bocube type of
 * the same name. A single holder is rebuilt around a value converted by
 * VBORatioNodeTreeConvertor's static methods, which apply the registry-based dispatch. The array
 * overloads call the single-holder overload for each element, and the two-dimensional ones call
 * the one-dimensional ones. Null holders give null, while null arrays give zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBORatioNodeTreeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder convert(
			VBORatioNodeTreeHolder javaStruct) {
		if (javaStruct == null) {
			// A null holder maps to null, with no empty holder created.
			return null;
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder outStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder();
		// The tree goes through the registry lookup, so a user-defined or value-type convertor
		// registered for its key can produce the result, and a null value stays null.
		outStruct.value = VBORatioNodeTreeConvertor
				.convert(javaStruct.value);
		return outStruct;
	}

	public static VBORatioNodeTreeHolder convert(
			com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder outStruct) {
		if (outStruct == null) {
			return null;
		}
		VBORatioNodeTreeHolder javaStruct = new VBORatioNodeTreeHolder();
		// The reverse direction uses the exact-class check for VBORatioNodeTreeImpl, so other
		// subclasses rely on the registry fallback.
		javaStruct.value = VBORatioNodeTreeConvertor
				.convert(outStruct.value);
		return javaStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[] convert(
			VBORatioNodeTreeHolder[] listArray) {
		if (listArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[] arrOfOutStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[listArray.length];
		for (int i = 0; i < listArray.length; i++) {
			// Null elements stay null at the same index, and the output has the same length as the
			// input.
			arrOfOutStruct[i] = convert(listArray[i]);
		}
		return arrOfOutStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[][] convert(
			VBORatioNodeTreeHolder[][] listArray) {
		if (listArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[][] arrOfOutStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[listArray.length][];
		for (int i = 0; i < listArray.length; i++) {
			// A null row becomes a zero-length row, because the one-dimensional overload maps null
			// to an empty array.
			arrOfOutStruct[i] = convert(listArray[i]);
		}
		return arrOfOutStruct;
	}

	public static VBORatioNodeTreeHolder[] convert(
			com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[] outList) {
		if (outList == null) {
			return new VBORatioNodeTreeHolder[0];
		}
		VBORatioNodeTreeHolder[] arrOfJavaStruct = new VBORatioNodeTreeHolder[outList.length];
		for (int i = 0; i < outList.length; i++) {
			arrOfJavaStruct[i] = convert(outList[i]);
		}
		return arrOfJavaStruct;
	}

	public static VBORatioNodeTreeHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTreeHolder[][] outList) {
		if (outList == null) {
			// A null outer array yields an empty outer array, never null.
			return new VBORatioNodeTreeHolder[0][];
		}
		VBORatioNodeTreeHolder[][] arrOfJavaStruct = new VBORatioNodeTreeHolder[outList.length][];
		for (int i = 0; i < outList.length; i++) {
			arrOfJavaStruct[i] = convert(outList[i]);
		}
		return arrOfJavaStruct;
	}
}
