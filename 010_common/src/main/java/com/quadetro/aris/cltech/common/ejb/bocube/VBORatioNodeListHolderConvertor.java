/*
 * Maps VBORatioNodeListHolder both ways between this package's type and the core.bocube type of
 * the same name. A single holder is rebuilt as a new holder whose value array goes through
 * VBORatioNodeConvertor. The one- and two-dimensional array overloads call the next lower overload
 * for each element. Null holders become null, while null arrays become zero-length arrays of the
 * target type.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBORatioNodeListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder convert(VBORatioNodeListHolder javaStruct) {
		// A null holder gives null, not an empty holder.
		if (javaStruct == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder outStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder();
		// The whole VBORatioNode array is handed to VBORatioNodeConvertor, so any per-node
		// handling happens there, not here.
		outStruct.value = VBORatioNodeConvertor.convert(javaStruct.value);
		return outStruct;
	}

	public static VBORatioNodeListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder outStruct) {
		if (outStruct == null) {
			return null;
		}
		VBORatioNodeListHolder javaStruct = new VBORatioNodeListHolder();
		javaStruct.value = VBORatioNodeConvertor.convert(outStruct.value);
		return javaStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[] convert(VBORatioNodeListHolder[] listArray) {
		if (listArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[] arrOfOutStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[listArray.length];
		for (int i = 0; i < listArray.length; i++) {
			// The static type of the element selects the single-holder overload, so null elements
			// stay null at the same index.
			arrOfOutStruct[i] = convert(listArray[i]);
		}
		return arrOfOutStruct;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[][] convert(VBORatioNodeListHolder[][] listArray) {
		if (listArray == null) {
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[][] arrOfOutStruct = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[listArray.length][];
		for (int i = 0; i < listArray.length; i++) {
			// A null inner row becomes a zero-length row rather than null, because the
			// one-dimensional overload never returns null.
			arrOfOutStruct[i] = convert(listArray[i]);
		}
		return arrOfOutStruct;
	}

	public static VBORatioNodeListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[] outList) {
		if (outList == null) {
			return new VBORatioNodeListHolder[0];
		}
		VBORatioNodeListHolder[] arrOfJavaStruct = new VBORatioNodeListHolder[outList.length];
		for (int i = 0; i < outList.length; i++) {
			arrOfJavaStruct[i] = convert(outList[i]);
		}
		return arrOfJavaStruct;
	}

	public static VBORatioNodeListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[][] outList) {
		if (outList == null) {
			// The outer array is allocated with unsized rows; each row is then filled by the
			// one-dimensional overload.
			return new VBORatioNodeListHolder[0][];
		}
		VBORatioNodeListHolder[][] arrOfJavaStruct = new VBORatioNodeListHolder[outList.length][];
		for (int i = 0; i < outList.length; i++) {
			arrOfJavaStruct[i] = convert(outList[i]);
		}
		return arrOfJavaStruct;
	}
}
