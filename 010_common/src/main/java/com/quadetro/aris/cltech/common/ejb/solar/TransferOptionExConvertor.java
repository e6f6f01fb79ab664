/*
 * Maps TransferOptionEx objects between the ejb.solar and core.solar packages in both directions,
 * one field at a time, with overloads for single objects and for one- and two-dimensional arrays.
 * The single-object methods first ask ARegistry for a user-defined IConvertor and hand the whole
 * job to it when one is registered; otherwise they build the target by hand. The array overloads
 * only loop and call the next smaller overload, so the lookup and copy rules of the single-object
 * methods apply to every element.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class TransferOptionExConvertor {
	/**
	 * Returns null for null input. The registry is keyed by the ejb class name for both
	 * directions, so one registered convertor serves both and must return a core TransferOptionEx
	 * here, or the cast fails.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionEx convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionEx cl ) {
		if (null == cl) return null;
		IConvertor conv = ARegistry.getUserDefConvertor(TransferOptionEx.class.getName());
		if (null != conv) return (com.quadetro.aris.cltech.common.core.solar.TransferOptionEx)conv.convert(cl);
		// Without a custom convertor, every field is copied as is; primitives are copied by value,
		// and the strings and the document type array by reference.
		com.quadetro.aris.cltech.common.core.solar.TransferOptionEx svr = new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx();
		svr.m_lOperationType = cl.m_lOperationType;
		svr.m_bToSolar = cl.m_bToSolar;
		svr.m_bRecursive = cl.m_bRecursive;
		svr.m_bTCodeScope = cl.m_bTCodeScope;
		svr.m_bStructureName = cl.m_bStructureName;
		svr.m_bStructureScope = cl.m_bStructureScope;
		svr.m_bTCodeAdd = cl.m_bTCodeAdd;
		svr.m_bTCodeDelete = cl.m_bTCodeDelete;
		svr.m_bStructureAdd = cl.m_bStructureAdd;
		svr.m_bStructureDelete = cl.m_bStructureDelete;
		svr.m_bOutscopeDeleted = cl.m_bOutscopeDeleted;
		svr.m_bRoleAdd = cl.m_bRoleAdd;
		svr.m_bRoleDelete = cl.m_bRoleDelete;
		svr.m_bRoleName = cl.m_bRoleName;
		svr.m_lRoleKinds = cl.m_lRoleKinds;
		svr.m_bTransferMasterData = cl.m_bTransferMasterData;
		svr.m_bTransferDocumentation = cl.m_bTransferDocumentation;
		svr.m_bTransferOrgUnits = cl.m_bTransferOrgUnits;
		svr.m_bCreateWebLink = cl.m_bCreateWebLink;
		svr.m_bDeleteWebLink = cl.m_bDeleteWebLink;
		svr.m_sWebLinkPrefix = cl.m_sWebLinkPrefix;
		svr.m_sWebLinkSuffix = cl.m_sWebLinkSuffix;
		svr.m_bDeleteMasterData = cl.m_bDeleteMasterData;
		svr.m_bDeleteDocumentation = cl.m_bDeleteDocumentation;
		svr.m_bDeleteOrgUnits = cl.m_bDeleteOrgUnits;
		svr.m_bDeleteSlave = cl.m_bDeleteSlave;
		// The array is shared, not cloned: changing an element through either object shows in the
		// other.
		svr.m_listDocumentTypes = cl.m_listDocumentTypes;

		svr.m_bKeywords = cl.m_bKeywords;

		svr.m_bUsePredefinedContext = cl.m_bUsePredefinedContext;
		svr.m_bUseSequence = cl.m_bUseSequence;
		svr.m_bShortcutAdd = cl.m_bShortcutAdd;
		svr.m_bShortcutDelete = cl.m_bShortcutDelete;

		svr.m_bUseConfiguration = cl.m_bUseConfiguration;
		svr.m_bUseSameWeblinkLevel = cl.m_bUseSameWeblinkLevel;
		svr.m_bUseGeneralDocTabForWeblinks = cl.m_bUseGeneralDocTabForWeblinks;
		return svr;
	}
	/**
	 * Reverse direction, with the same null rule and the same registry key; here the registered
	 * convertor must return an ejb TransferOptionEx.
	 */
	public static TransferOptionEx convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionEx svr) {
		if (null == svr) return null;
		IConvertor conv = ARegistry.getUserDefConvertor(TransferOptionEx.class.getName());
		if (null != conv) return (TransferOptionEx)conv.convert(svr);
		TransferOptionEx cl = new TransferOptionEx();
		cl.m_lOperationType = svr.m_lOperationType;
		cl.m_bToSolar = svr.m_bToSolar;
		cl.m_bRecursive = svr.m_bRecursive;
		cl.m_bTCodeScope = svr.m_bTCodeScope;
		cl.m_bStructureName = svr.m_bStructureName;
		cl.m_bStructureScope = svr.m_bStructureScope;
		cl.m_bTCodeAdd = svr.m_bTCodeAdd;
		cl.m_bTCodeDelete = svr.m_bTCodeDelete;
		cl.m_bStructureAdd = svr.m_bStructureAdd;
		cl.m_bStructureDelete = svr.m_bStructureDelete;
		cl.m_bOutscopeDeleted = svr.m_bOutscopeDeleted;
		cl.m_bRoleAdd = svr.m_bRoleAdd;
		cl.m_bRoleDelete = svr.m_bRoleDelete;
		cl.m_bRoleName = svr.m_bRoleName;		
		cl.m_lRoleKinds = svr.m_lRoleKinds;
		cl.m_bTransferMasterData = svr.m_bTransferMasterData;
		cl.m_bTransferDocumentation = svr.m_bTransferDocumentation;
		cl.m_bTransferOrgUnits = svr.m_bTransferOrgUnits;
		cl.m_bCreateWebLink = svr.m_bCreateWebLink;
		cl.m_bDeleteWebLink = svr.m_bDeleteWebLink;
		cl.m_sWebLinkPrefix = svr.m_sWebLinkPrefix;
		cl.m_sWebLinkSuffix = svr.m_sWebLinkSuffix;
		cl.m_bDeleteMasterData = svr.m_bDeleteMasterData;
		cl.m_bDeleteDocumentation = svr.m_bDeleteDocumentation;
		cl.m_bDeleteOrgUnits = svr.m_bDeleteOrgUnits;
		cl.m_bDeleteSlave = svr.m_bDeleteSlave;
		cl.m_listDocumentTypes = svr.m_listDocumentTypes;

		cl.m_bKeywords = svr.m_bKeywords;

		cl.m_bUsePredefinedContext = svr.m_bUsePredefinedContext;
		cl.m_bUseSequence = svr.m_bUseSequence;
		cl.m_bShortcutAdd = svr.m_bShortcutAdd;
		cl.m_bShortcutDelete = svr.m_bShortcutDelete;

		cl.m_bUseConfiguration = svr.m_bUseConfiguration;
		cl.m_bUseSameWeblinkLevel = svr.m_bUseSameWeblinkLevel;
		cl.m_bUseGeneralDocTabForWeblinks = svr.m_bUseGeneralDocTabForWeblinks;

		return cl;
	}
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[] convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionEx cl[]) {
		// A null array yields an empty array, never null, while null elements stay null through
		// the single-object convert.
		if (null == cl) return new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[0];
		com.quadetro.aris.cltech.common.core.solar.TransferOptionEx svr[] = new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[cl.length];
		for (int i=0;i<cl.length;i++) svr[i] = convert(cl[i]);
		return svr;
	}
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[][] convert(com.quadetro.aris.cltech.common.ejb.solar.TransferOptionEx cl[][]) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{a, null}, null} turns into {{a', null}, {}}.
		if (null == cl) return new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[0][];
		com.quadetro.aris.cltech.common.core.solar.TransferOptionEx svr[][] = new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[cl.length][];
		for (int i=0;i<cl.length;i++) svr[i] = convert(cl[i]);
		return svr;
	}
	/**
	 * Same rules as the opposite direction: null gives length 0, and the result has the same
	 * length, with element i converted from element i.
	 */
	public static TransferOptionEx[] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionEx svr[]) {
		if (null == svr) return new TransferOptionEx[0];
		TransferOptionEx cl[] = new TransferOptionEx[svr.length];
		for (int i=0;i<svr.length;i++) cl[i] = convert(svr[i]);
		return cl;
	}
	/**
	 * Null rows come back as empty arrays, not null.
	 */
	public static TransferOptionEx[][] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionEx svr[][]) {
		if (null == svr) return new TransferOptionEx[0][];
		TransferOptionEx cl[][] = new TransferOptionEx[svr.length][];
		for (int i=0;i<svr.length;i++) cl[i] = convert(svr[i]);
		return cl;
	}

}
