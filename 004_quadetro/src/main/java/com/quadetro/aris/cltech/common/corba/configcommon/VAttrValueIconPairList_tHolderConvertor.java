/*
 * Converts VAttrValueIconPairList_tHolder objects between the core configcommon package and this
 * package, in both directions, alone or in one- and two-dimensional arrays. A scalar overload
 * copies no holder state except value, which it hands to the array overload of
 * VAttrValueIconPairConvertor. The array overloads loop and call the next lower overload for each
 * slot.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VAttrValueIconPairList_tHolderConvertor {

	public static VAttrValueIconPairList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder corbaObj) {
		// Null holder in, null out; only the array overloads turn null into an empty array.
		if(corbaObj == null) {
			return null;
		}
		VAttrValueIconPairList_tHolder coreObj = new VAttrValueIconPairList_tHolder();
		// value is an array of pairs, so the convertor's array overload converts it element by
		// element, and its handling of a null list applies here.
		coreObj.value = VAttrValueIconPairConvertor.convert(corbaObj.value);
		return coreObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder convert(
			VAttrValueIconPairList_tHolder coreObj) {
		if(coreObj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder corbaObj = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder();
		corbaObj.value = VAttrValueIconPairConvertor.convert(coreObj.value);
		return corbaObj;
	}
	
	public static VAttrValueIconPairList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[] corbaObjArr) {
		// Returns a fresh zero-length array for null input; null elements of a non-null array map
		// to null.
		if(corbaObjArr == null) {
			return new VAttrValueIconPairList_tHolder[0];
		}
		VAttrValueIconPairList_tHolder[] coreObjArr = new VAttrValueIconPairList_tHolder[corbaObjArr.length];
		for (int i = 0; i < corbaObjArr.length; i++) {			
			coreObjArr[i] = convert(corbaObjArr[i]);
		}
		return coreObjArr;
	}
	
	public static VAttrValueIconPairList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[][] corbaObjArr) {
		if(corbaObjArr == null) {
			return new VAttrValueIconPairList_tHolder[0][];
		}
		// Rows go through the one-dimensional overload, so a null row becomes an empty row rather
		// than null: {null, {h}} gives {{}, {h'}}.
		VAttrValueIconPairList_tHolder[][] coreObjArr = new VAttrValueIconPairList_tHolder[corbaObjArr.length][];
		for (int i = 0; i < corbaObjArr.length; i++) {			
			coreObjArr[i] = convert(corbaObjArr[i]);
		}
		return coreObjArr;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[] convert(
			VAttrValueIconPairList_tHolder[] coreObjArr) {
		if(coreObjArr == null) {
			// Same null rule in the opposite direction: an empty array, never null.
			return new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[] corbaObjArr = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[coreObjArr.length];
		for (int i = 0; i < coreObjArr.length; i++) {			
			corbaObjArr[i] = convert(coreObjArr[i]);
		}
		return corbaObjArr;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[][] convert(
			VAttrValueIconPairList_tHolder[][] coreObjArr) {
		if(coreObjArr == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[][] corbaObjArr = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairList_tHolder[coreObjArr.length][];
		for (int i = 0; i < coreObjArr.length; i++) {			
			corbaObjArr[i] = convert(coreObjArr[i]);
		}
		return corbaObjArr;
	}

}
