/*
 * Copies CoScriptContextInfoS objects between this ejb package and the core webreportbase package,
 * both ways, singly and as one- or two-dimensional arrays. A single-object call first tries a
 * convertor that ARegistry returns for the ejb class name. Only when there is none does it build a
 * new target and copy the fields. Array calls loop over the single-object calls, so that lookup
 * repeats per element.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptContextInfoSConvertor {

	/**
	 * Ejb-to-core mapping. A null input gives null, which the array overloads pass through as null
	 * elements.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS convert(CoScriptContextInfoS input) {
		if (input == null) {
			return null;
		}
		// When a convertor is registered, it replaces the whole field copy and its result is cast
		// to the core type, so a wrong return type throws ClassCastException.
		IConvertor aConvertor = ARegistry.getUserDefConvertor(CoScriptContextInfoS.class.getName());
		if (aConvertor != null) {
			return (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS) aConvertor.convert(input);
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS();
		recast.m_nComponentID = input.m_nComponentID;
		// The context array is the one field mapped differently from CoScriptContextInfoConvertor:
		// it uses CoContextSConvertor because its elements are CoContextS, while m_runtype still
		// uses CoContextConvertor.
		recast.m_context = com.quadetro.aris.cltech.common.ejb.webreportbase.CoContextSConvertor.convert(input.m_context);
		recast.m_runtype = com.quadetro.aris.cltech.common.ejb.webreportbase.CoContextConvertor.convert(input.m_runtype);
		recast.m_sScriptID = input.m_sScriptID;
		// Plain arrays and strings are assigned by reference, so the source and the result share
		// them and later element changes affect both.
		recast.m_aExtraItemTypes = input.m_aExtraItemTypes;
		recast.m_nContextType = input.m_nContextType;
		recast.m_aEventIds = input.m_aEventIds;
		recast.m_aOutputFormats = input.m_aOutputFormats;
		recast.m_nScriptlanguage = input.m_nScriptlanguage;
		recast.m_guidFilter = input.m_guidFilter;
		recast.m_protection = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptProtectionConvertor.convert(input.m_protection);
		recast.m_aExecOptions = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptExecOptionConvertor.convert(input.m_aExecOptions);
		recast.m_aImports = com.quadetro.aris.cltech.common.ejb.webreportbase.CoNameAndDescriptionConvertor.convert(input.m_aImports);
		recast.m_sTemplateScriptID = input.m_sTemplateScriptID;
		recast.m_pageformat = com.quadetro.aris.cltech.common.ejb.webreportbase.CoPageFormatConvertor.convert(input.m_pageformat);
		recast.m_debugInfo = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptDebugInfoConvertor.convert(input.m_debugInfo);
		recast.m_userRights = com.quadetro.aris.cltech.common.ejb.webreportbase.CoSciptUserRightsConvertor.convert(input.m_userRights);
		recast.m_nSoftwareComponent = input.m_nSoftwareComponent;
		return recast;
	}

	/**
	 * Core-to-ejb mapping. It looks up the registry under the same ejb class name as the other
	 * direction, so a registered convertor receives inputs of both types and its result here is
	 * cast to the ejb type.
	 */
	public static CoScriptContextInfoS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS input) {
		if (input == null) {
			return null;
		}
		IConvertor aConvertor = ARegistry.getUserDefConvertor(CoScriptContextInfoS.class.getName());
		if (aConvertor != null) {
			return (CoScriptContextInfoS) aConvertor.convert(input);
		}
		CoScriptContextInfoS recast = new CoScriptContextInfoS();
		recast.m_nComponentID = input.m_nComponentID;
		recast.m_context = com.quadetro.aris.cltech.common.ejb.webreportbase.CoContextSConvertor.convert(input.m_context);
		recast.m_runtype = com.quadetro.aris.cltech.common.ejb.webreportbase.CoContextConvertor.convert(input.m_runtype);
		recast.m_sScriptID = input.m_sScriptID;
		recast.m_aExtraItemTypes = input.m_aExtraItemTypes;
		recast.m_nContextType = input.m_nContextType;
		recast.m_aEventIds = input.m_aEventIds;
		recast.m_aOutputFormats = input.m_aOutputFormats;
		recast.m_nScriptlanguage = input.m_nScriptlanguage;
		recast.m_guidFilter = input.m_guidFilter;
		recast.m_protection = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptProtectionConvertor.convert(input.m_protection);
		recast.m_aExecOptions = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptExecOptionConvertor.convert(input.m_aExecOptions);
		recast.m_aImports = com.quadetro.aris.cltech.common.ejb.webreportbase.CoNameAndDescriptionConvertor.convert(input.m_aImports);
		recast.m_sTemplateScriptID = input.m_sTemplateScriptID;
		recast.m_pageformat = com.quadetro.aris.cltech.common.ejb.webreportbase.CoPageFormatConvertor.convert(input.m_pageformat);
		recast.m_debugInfo = com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptDebugInfoConvertor.convert(input.m_debugInfo);
		recast.m_userRights = com.quadetro.aris.cltech.common.ejb.webreportbase.CoSciptUserRightsConvertor.convert(input.m_userRights);
		recast.m_nSoftwareComponent = input.m_nSoftwareComponent;
		return recast;
	}

	/**
	 * A null array returns a zero-length array rather than null; length and null elements are
	 * preserved.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[] convert(CoScriptContextInfoS[] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[] recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[input.length];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes a zero-length row; for
	 * example, rows {null, {x}} give rows {{}, {x converted}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[][] convert(CoScriptContextInfoS[][] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[][] recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[input.length][];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	/**
	 * Mirror of the array rules for the core-to-ejb direction, with the registry checked once per
	 * non-null element.
	 */
	public static CoScriptContextInfoS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[] input) {
		if (input == null) {
			return new CoScriptContextInfoS[0];
		}
		CoScriptContextInfoS[] recast = new CoScriptContextInfoS[input.length];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	public static CoScriptContextInfoS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[][] input) {
		if (input == null) {
			return new CoScriptContextInfoS[0][];
		}
		CoScriptContextInfoS[][] recast = new CoScriptContextInfoS[input.length][];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

}
