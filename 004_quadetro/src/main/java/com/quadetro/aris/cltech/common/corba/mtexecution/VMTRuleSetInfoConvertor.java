/*
 * Copies VMTRuleSetInfo structs between the CORBA and core packages in both directions, for single
 * structs and for one- and two-dimensional arrays. The single-struct overloads copy field by field
 * into a new object. The array overloads loop and call the overload one level down, so both
 * directions follow the same null and length rules.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VMTRuleSetInfoConvertor {
	/**
	 * A null struct maps to null; otherwise a new core struct is filled from the CORBA one.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo convert(
			com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo param) {
		if (param == null)
			return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo();
		// Strings are immutable, so both structs can point at the same String objects; reassigning
		// a field on one does not touch the other.
		ret.m_sName=param.m_sName;
		ret.m_sDescription=param.m_sDescription;
		// m_Guid is the only field that passes through a convertor; the other three are assigned
		// directly.
		ret.m_Guid=VGUIDConvertor.convert(param.m_Guid);
		ret.m_bIsDefault=param.m_bIsDefault;
		return ret;
	}

	/**
	 * Reverse direction, core to CORBA, with the same field mapping and the same null rule.
	 */
	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo param) {
		if (param == null)
			return null;
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo ret = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo();
		ret.m_sName=param.m_sName;
		ret.m_sDescription=param.m_sDescription;
		ret.m_Guid=VGUIDConvertor.convert(param.m_Guid);
		ret.m_bIsDefault=param.m_bIsDefault;
		return ret;
	}

	/**
	 * A null array gives a zero-length array, while null elements stay null at their index: {r0,
	 * null} becomes {r0', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[] convert(
			com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[] param) {
		if (param == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[] ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	/**
	 * Rows reuse the one-dimensional overload, so a null row becomes an empty row instead of null.
	 * For non-null input the outer length matches the input length.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[][] convert(
			com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[][] param) {
		if (param == null)
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[][] ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	/**
	 * Core-to-CORBA array form, with the same rule: a null array gives length zero and a null
	 * element stays null.
	 */
	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[] convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[] param) {
		if (param == null)
			return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[0];
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[] ret = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[][] convert(
			com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo[][] param) {
		if (param == null)
			return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[0][];
		com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[][] ret = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfo[param.length][];
		for (int i = 0; i < param.length; i++)
			ret[i] = convert(param[i]);
		return ret;
	}
}
