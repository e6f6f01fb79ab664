/*
 * Copies script context info objects between this ejb-package type and the same-named type in the
 * core webreportbase package, in both directions, for single objects and for one- and
 * two-dimensional arrays. Each single-object method first asks ARegistry for a convertor
 * registered under the ejb class name and hands it the whole job if one exists. Otherwise it
 * builds a new target and copies the fields one by one. The array methods loop over the
 * single-object methods, so the registry check runs for every element.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoScriptContextInfoConvertor {

	/**
	 * Maps an ejb instance to a core instance. A null input yields null, which lets the array
	 * methods keep null elements in place.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo convert(CoScriptContextInfo input) {
		if (input == null) {
			return null;
		}
		// The lookup runs on every call and is keyed by the ejb class name. When a convertor is
		// returned, its result is cast to the core type, so it must return that type or the cast
		// throws ClassCastException, and none of the field copying below runs.
		IConvertor aConvertor = ARegistry.getUserDefConvertor(CoScriptContextInfo.class.getName());
		if (aConvertor != null) {
			return (com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo) aConvertor.convert(input);
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo();
		recast.m_nComponentID = input.m_nComponentID;
		// Here m_context and m_runtype both go through CoContextConvertor, while the S variant
		// maps m_context with CoContextSConvertor.
		recast.m_context = com.quadetro.aris.cltech.common.ejb.webreportbase.CoContextConvertor.convert(input.m_context);
		recast.m_runtype = com.quadetro.aris.cltech.common.ejb.webreportbase.CoContextConvertor.convert(input.m_runtype);
		recast.m_sScriptID = input.m_sScriptID;
		// The String and int arrays are assigned, not copied, so the source and the result share
		// the same array objects and an element change made through one shows in the other.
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
	 * Core-to-ejb direction. The registry is queried with the same ejb class name key, so one
	 * registered convertor is handed inputs of both types and must tell them apart; its result
	 * here is cast to the ejb type.
	 */
	public static CoScriptContextInfo convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo input) {
		if (input == null) {
			return null;
		}
		IConvertor aConvertor = ARegistry.getUserDefConvertor(CoScriptContextInfo.class.getName());
		if (aConvertor != null) {
			return (CoScriptContextInfo) aConvertor.convert(input);
		}
		CoScriptContextInfo recast = new CoScriptContextInfo();
		recast.m_nComponentID = input.m_nComponentID;
		recast.m_context = com.quadetro.aris.cltech.common.ejb.webreportbase.CoContextConvertor.convert(input.m_context);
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
	 * Unlike the single-object methods, a null array yields a zero-length array, never null. Null
	 * elements stay null, and the output keeps the input's length.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[] convert(CoScriptContextInfo[] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[] recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[input.length];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row
	 * rather than staying null; for example, rows {null, {x}} give rows {{}, {x converted}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[][] convert(CoScriptContextInfo[][] input) {
		if (input == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[][] recast = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[input.length][];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	/**
	 * Same rules in the core-to-ejb direction: a null array gives a zero-length array, and each
	 * element passes through the single-object overload and its registry check.
	 */
	public static CoScriptContextInfo[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[] input) {
		if (input == null) {
			return new CoScriptContextInfo[0];
		}
		CoScriptContextInfo[] recast = new CoScriptContextInfo[input.length];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

	public static CoScriptContextInfo[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfo[][] input) {
		if (input == null) {
			return new CoScriptContextInfo[0][];
		}
		CoScriptContextInfo[][] recast = new CoScriptContextInfo[input.length][];
		for (int i = 0; i < input.length; i++) {
			recast[i] = convert(input[i]);
		}
		return recast;
	}

}
