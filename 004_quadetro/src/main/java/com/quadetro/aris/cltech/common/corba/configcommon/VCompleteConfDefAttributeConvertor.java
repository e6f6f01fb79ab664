/*
 * Converts VCompleteConfDefAttribute structs between the core configcommon package and this
 * package, in both directions, alone or in one- and two-dimensional arrays. Each scalar overload
 * builds a new struct and converts its two fields separately: m_Attribute through
 * VConfUserDefAttrConvertor and m_lstNames through the array overload of VConfNameStructConvertor.
 * The array overloads call the next lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VCompleteConfDefAttributeConvertor {
	
	public static VCompleteConfDefAttribute convert(
			com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute corbaObj) {
		// A null struct maps to null; the array overloads instead return empty arrays for null.
		if(corbaObj == null) {
			return null;
		}
		VCompleteConfDefAttribute coreObj = new VCompleteConfDefAttribute();
		// Fields are converted one by one, so a field added to the struct must also be copied
		// here, or it is left at its default value on the result.
		coreObj.m_Attribute = VConfUserDefAttrConvertor.convert(corbaObj.m_Attribute);
		coreObj.m_lstNames = VConfNameStructConvertor.convert(corbaObj.m_lstNames);
		return coreObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute convert(
			VCompleteConfDefAttribute coreObj) {
		if(coreObj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute corbaObj = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute();
		corbaObj.m_Attribute = VConfUserDefAttrConvertor.convert(coreObj.m_Attribute);
		corbaObj.m_lstNames = VConfNameStructConvertor.convert(coreObj.m_lstNames);
		return corbaObj;
	}
	
	public static VCompleteConfDefAttribute[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[] corbaObjArr) {
		// Null input gives a zero-length array; null elements of a non-null array stay null.
		if(corbaObjArr == null) {
			return new VCompleteConfDefAttribute[0];
		}
		VCompleteConfDefAttribute[] coreObjArr = new VCompleteConfDefAttribute[corbaObjArr.length];
		for (int i = 0; i < corbaObjArr.length; i++) {			
			coreObjArr[i] = convert(corbaObjArr[i]);
		}
		return coreObjArr;
	}
	
	public static VCompleteConfDefAttribute[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[][] corbaObjArr) {
		if(corbaObjArr == null) {
			return new VCompleteConfDefAttribute[0][];
		}
		// Each row passes through the one-dimensional overload, so a null row becomes an empty
		// row, e.g. {null} becomes {{}}.
		VCompleteConfDefAttribute[][] coreObjArr = new VCompleteConfDefAttribute[corbaObjArr.length][];
		for (int i = 0; i < corbaObjArr.length; i++) {			
			coreObjArr[i] = convert(corbaObjArr[i]);
		}
		return coreObjArr;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[] convert(
			VCompleteConfDefAttribute[] coreObjArr) {
		if(coreObjArr == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[] corbaObjArr = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[coreObjArr.length];
		for (int i = 0; i < coreObjArr.length; i++) {			
			corbaObjArr[i] = convert(coreObjArr[i]);
		}
		return corbaObjArr;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[][] convert(
			VCompleteConfDefAttribute[][] coreObjArr) {
		if(coreObjArr == null) {
			// A null outer array gives an empty outer array in this direction too.
			return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[][] corbaObjArr = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[coreObjArr.length][];
		for (int i = 0; i < coreObjArr.length; i++) {			
			corbaObjArr[i] = convert(coreObjArr[i]);
		}
		return corbaObjArr;
	}

}
