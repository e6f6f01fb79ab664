/*
 * Converts VCompleteConfDefAttributeHolder objects between the core configcommon package and this
 * package, in both directions, alone or in one- and two-dimensional arrays. A scalar overload
 * wraps a new holder around the struct converted by VCompleteConfDefAttributeConvertor, so each
 * holder conversion also builds a new struct with its own converted fields. The array overloads
 * call the next lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VCompleteConfDefAttributeHolderConvertor {

	public static VCompleteConfDefAttributeHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder corbaObj) {
		// A null holder returns null; a non-null holder with a null value yields a holder whose
		// value is null, through the struct convertor's null check.
		if(corbaObj == null) {
			return null;
		}
		VCompleteConfDefAttributeHolder coreObj = new VCompleteConfDefAttributeHolder();
		coreObj.value = VCompleteConfDefAttributeConvertor.convert(corbaObj.value);
		return coreObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder convert(
			VCompleteConfDefAttributeHolder coreObj) {
		if(coreObj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder corbaObj = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder();
		corbaObj.value = VCompleteConfDefAttributeConvertor.convert(coreObj.value);
		return corbaObj;
	}
	
	public static VCompleteConfDefAttributeHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[] corbaObjArr) {
		// Null input returns an empty array; null slots in a non-null array stay null.
		if(corbaObjArr == null) {
			return new VCompleteConfDefAttributeHolder[0];
		}
		VCompleteConfDefAttributeHolder[] coreObjArr = new VCompleteConfDefAttributeHolder[corbaObjArr.length];
		for (int i = 0; i < corbaObjArr.length; i++) {			
			coreObjArr[i] = convert(corbaObjArr[i]);
		}
		return coreObjArr;
	}
	
	public static VCompleteConfDefAttributeHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[][] corbaObjArr) {
		if(corbaObjArr == null) {
			return new VCompleteConfDefAttributeHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row comes back as an empty
		// row: {{h}, null} gives {{h'}, {}}.
		VCompleteConfDefAttributeHolder[][] coreObjArr = new VCompleteConfDefAttributeHolder[corbaObjArr.length][];
		for (int i = 0; i < corbaObjArr.length; i++) {			
			coreObjArr[i] = convert(corbaObjArr[i]);
		}
		return coreObjArr;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[] convert(
			VCompleteConfDefAttributeHolder[] coreObjArr) {
		if(coreObjArr == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[] corbaObjArr = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[coreObjArr.length];
		for (int i = 0; i < coreObjArr.length; i++) {			
			corbaObjArr[i] = convert(coreObjArr[i]);
		}
		return corbaObjArr;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[][] convert(
			VCompleteConfDefAttributeHolder[][] coreObjArr) {
		if(coreObjArr == null) {
			// A null input in this direction also gives an empty outer array rather than null.
			return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[][] corbaObjArr = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder[coreObjArr.length][];
		for (int i = 0; i < coreObjArr.length; i++) {			
			corbaObjArr[i] = convert(coreObjArr[i]);
		}
		return corbaObjArr;
	}

}
