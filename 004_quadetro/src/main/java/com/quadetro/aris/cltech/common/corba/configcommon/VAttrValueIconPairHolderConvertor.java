/*
 * Converts VAttrValueIconPairHolder objects between the core configcommon package and this
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * scalar overload makes a new holder and converts its value through VAttrValueIconPairConvertor.
 * The array overloads call the scalar or one-dimensional overload for each slot, so a conversion
 * runs from the outermost array down to each value.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VAttrValueIconPairHolderConvertor {

	public static VAttrValueIconPairHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder corbaObj) {
		// A null holder maps to null, unlike the array overloads below, which map null to an empty
		// array.
		if(corbaObj == null) {
			return null;
		}
		VAttrValueIconPairHolder coreObj = new VAttrValueIconPairHolder();
		coreObj.value = VAttrValueIconPairConvertor.convert(corbaObj.value);
		return coreObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder convert(
			VAttrValueIconPairHolder coreObj) {
		if(coreObj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder corbaObj = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder();
		corbaObj.value = VAttrValueIconPairConvertor.convert(coreObj.value);
		return corbaObj;
	}
	
	public static VAttrValueIconPairHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[] corbaObjArr) {
		// A null array becomes an empty array, but a null element inside a non-null array stays
		// null because the scalar overload returns null for it.
		if(corbaObjArr == null) {
			return new VAttrValueIconPairHolder[0];
		}
		VAttrValueIconPairHolder[] coreObjArr = new VAttrValueIconPairHolder[corbaObjArr.length];
		for (int i = 0; i < corbaObjArr.length; i++) {			
			coreObjArr[i] = convert(corbaObjArr[i]);
		}
		return coreObjArr;
	}
	
	public static VAttrValueIconPairHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[][] corbaObjArr) {
		if(corbaObjArr == null) {
			return new VAttrValueIconPairHolder[0][];
		}
		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row turns into an empty row, e.g. {{p}, null} becomes {{p'}, {}}.
		VAttrValueIconPairHolder[][] coreObjArr = new VAttrValueIconPairHolder[corbaObjArr.length][];
		for (int i = 0; i < corbaObjArr.length; i++) {			
			coreObjArr[i] = convert(corbaObjArr[i]);
		}
		return coreObjArr;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[] convert(
			VAttrValueIconPairHolder[] coreObjArr) {
		if(coreObjArr == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[] corbaObjArr = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[coreObjArr.length];
		for (int i = 0; i < coreObjArr.length; i++) {			
			corbaObjArr[i] = convert(coreObjArr[i]);
		}
		return corbaObjArr;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[][] convert(
			VAttrValueIconPairHolder[][] coreObjArr) {
		if(coreObjArr == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[][] corbaObjArr = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPairHolder[coreObjArr.length][];
		for (int i = 0; i < coreObjArr.length; i++) {			
			corbaObjArr[i] = convert(coreObjArr[i]);
		}
		return corbaObjArr;
	}
}
