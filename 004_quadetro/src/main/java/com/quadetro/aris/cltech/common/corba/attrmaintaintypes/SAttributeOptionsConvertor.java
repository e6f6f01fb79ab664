/*
 * Converts SAttributeOptions between its core and CORBA forms for single values, arrays and
 * two-dimensional arrays. The single-value forms build a new object and convert each field through
 * its own convertor: the attribute list through SAttributeDefinitionConvertor and the handling
 * value through AttrHandlingConvertor. Array forms allocate a result of equal length and convert
 * element by element via the lower overload. Null single values become null, null arrays become
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinitionConvertor;

public class SAttributeOptionsConvertor {
	
	public static SAttributeOptions convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions coreValue) {
		if (coreValue == null) return null;
		SAttributeOptions corbaValue = new SAttributeOptions();
		// The nested list goes through SAttributeDefinitionConvertor, so its null handling follows
		// that class rather than this one.
		corbaValue.m_listAttrInformations = SAttributeDefinitionConvertor.convert(coreValue.m_listAttrInformations);
		// The handling value is converted separately, so both fields of the result are new
		// conversions of the input fields.
		corbaValue.m_attrHandling = AttrHandlingConvertor.convert(coreValue.m_attrHandling);
		return corbaValue;
	}
	
	/**
	 * Reverse direction; field by field it matches the core-to-CORBA form so a round trip keeps
	 * the same structure.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions convert(SAttributeOptions corbaValue) {
		if (corbaValue == null) return null;
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions();
		coreValue.m_listAttrInformations = SAttributeDefinitionConvertor.convert(corbaValue.m_listAttrInformations);
		coreValue.m_attrHandling = AttrHandlingConvertor.convert(corbaValue.m_attrHandling);
		return coreValue;
	}
	
	public static SAttributeOptions[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[] coreValue) {
		// A null array becomes a zero-length array, never null.
		if (coreValue == null) return new SAttributeOptions[0];
		SAttributeOptions[] corbaValue = new SAttributeOptions[coreValue.length];
		for (int i = 0; i < coreValue.length; i++) {
			// Null elements stay null at their index.
			corbaValue[i] = SAttributeOptionsConvertor.convert(coreValue[i]);
		}
		return corbaValue;
	}

	public static SAttributeOptions[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[][] coreValue) {
		if (coreValue == null) return new SAttributeOptions[0][];
		// Only the outer array is allocated; rows come from the 1D overload, so a null row becomes
		// an empty row.
		SAttributeOptions[][] corbaValue = new SAttributeOptions[coreValue.length][];
		for (int i = 0; i < coreValue.length; i++) {
			corbaValue[i] = SAttributeOptionsConvertor.convert(coreValue[i]);
		}
		return corbaValue;
	}
	
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[] convert(SAttributeOptions[] corbaValue) {
		// Null input again yields an empty core array.
		if (corbaValue == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[0];
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[] coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[corbaValue.length];
		for (int i = 0; i < corbaValue.length; i++) {
			coreValue[i] = SAttributeOptionsConvertor.convert(corbaValue[i]);
		}
		return coreValue;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[][] convert(SAttributeOptions[][] corbaValue) {
		if (corbaValue == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[0][];
		// Each row is converted through the 1D overload, which turns a null row into an empty row.
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[][] coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions[corbaValue.length][];
		for (int i = 0; i < corbaValue.length; i++) {
			coreValue[i] = SAttributeOptionsConvertor.convert(corbaValue[i]);
		}
		return coreValue;
	}
	
}
