/*
 * Converts SContentOptions between its core and CORBA forms for single values, arrays and
 * two-dimensional arrays. In the single-value forms the four flags are copied as plain booleans
 * and the nested type options go through STypeOptionsConvertor. Array forms allocate a same-length
 * result and convert each entry through the lower overload. Null single values become null; null
 * arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SContentOptionsConvertor {

	public static SContentOptions convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions coreValue) {
		if (coreValue == null)
			return null;
		SContentOptions corbaValue = new SContentOptions();
		corbaValue.m_bGroups = coreValue.m_bGroups;
		corbaValue.m_bModels = coreValue.m_bModels;
		corbaValue.m_bObjects = coreValue.m_bObjects;
		corbaValue.m_bCxns = coreValue.m_bCxns;
		// Only the nested type options need a convertor; its null behavior comes from
		// STypeOptionsConvertor.
		corbaValue.m_TypeOptions = STypeOptionsConvertor.convert(coreValue.m_TypeOptions);
		return corbaValue;
	}

	/**
	 * Reverse of the form above, copying the same four flags and converting the nested options the
	 * other way.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions convert(SContentOptions corbaValue) {
		if (corbaValue == null)
			return null;
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions();
		coreValue.m_bGroups = corbaValue.m_bGroups;
		coreValue.m_bModels = corbaValue.m_bModels;
		coreValue.m_bObjects = corbaValue.m_bObjects;
		coreValue.m_bCxns = corbaValue.m_bCxns;
		coreValue.m_TypeOptions = STypeOptionsConvertor.convert(corbaValue.m_TypeOptions);
		return coreValue;
	}

	public static SContentOptions[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[] coreValue) {
		if (coreValue == null)
			return new SContentOptions[0];
		SContentOptions[] corbaValue = new SContentOptions[coreValue.length];
		for (int i = 0; i < coreValue.length; i++) {
			// Null elements stay null at their index.
			corbaValue[i] = SContentOptionsConvertor.convert(coreValue[i]);
		}
		return corbaValue;
	}

	public static SContentOptions[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[][] coreValue) {
		if (coreValue == null)
			return new SContentOptions[0][];
		// Only the outer dimension is allocated; each row comes from the 1D overload, so a null
		// row becomes an empty row.
		SContentOptions[][] corbaValue = new SContentOptions[coreValue.length][];
		for (int i = 0; i < coreValue.length; i++) {
			corbaValue[i] = SContentOptionsConvertor.convert(coreValue[i]);
		}
		return corbaValue;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[] convert(SContentOptions[] corbaValue) {
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[0];
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[] coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[corbaValue.length];
		for (int i = 0; i < corbaValue.length; i++) {
			coreValue[i] = SContentOptionsConvertor.convert(corbaValue[i]);
		}
		return coreValue;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[][] convert(SContentOptions[][] corbaValue) {
		if (corbaValue == null)
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[0][];
		// Rows are converted through the 1D overload, turning null rows into zero-length rows.
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[][] coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptions[corbaValue.length][];
		for (int i = 0; i < corbaValue.length; i++) {
			coreValue[i] = SContentOptionsConvertor.convert(corbaValue[i]);
		}
		return coreValue;
	}

}
