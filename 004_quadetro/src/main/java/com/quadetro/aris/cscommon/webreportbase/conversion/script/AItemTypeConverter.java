/*
 * Turns two kinds of core type descriptors, item types and script components, into the same
 * ATypeNameAndNum pair of number and name. The array overloads apply the single-element overloads
 * entry by entry.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfo;

public class AItemTypeConverter {

	static ATypeNameAndNum convert(AItemTypeInfo info) {
		return new ATypeNameAndNum(info.nItemType, info.sItemTypeName);
	}

	static ATypeNameAndNum convert(AScriptComponentInfo info) {
		return new ATypeNameAndNum(info.m_nComponentID, info.m_sName);
	}

	public static ATypeNameAndNum[] convert(AItemTypeInfo[] infos) {
		// The result has the same length and order as the input; an empty input gives an empty
		// array and a null element fails on field access.
		ATypeNameAndNum[] result = new ATypeNameAndNum[infos.length];
		
		for (int i = 0; i < infos.length; ++i) {
			result[i] = convert(infos[i]);
		}
		
		return result;
	}

	public static ATypeNameAndNum[] convert(AScriptComponentInfo[] infos) {
		ATypeNameAndNum[] result = new ATypeNameAndNum[infos.length];
		
		for (int i = 0; i < infos.length; ++i) {
			result[i] = convert(infos[i]);
		}
		
		return result;
	}

}
