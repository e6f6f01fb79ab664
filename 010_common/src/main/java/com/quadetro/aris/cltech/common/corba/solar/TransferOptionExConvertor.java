/*
 * Converts TransferOptionEx transfer options between the CORBA struct in this package and the
 * same-named class in the core solar package, in both directions, for single objects, arrays and
 * two-dimensional arrays. The single-object overloads build a new target and copy all 35 fields
 * one by one. The array overloads allocate a target of equal length and call the single-object
 * overload per element, and the 2D overloads call the array overload per row. Java picks the
 * overload from the argument's static type, so the declared type of a null argument decides which
 * direction runs.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class TransferOptionExConvertor
{
	/**
	 * Returns null for a null input; otherwise a fresh core object holding the input's values, so
	 * later changes to a primitive field of either object do not reach the other.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionEx convert(TransferOptionEx obj)
	{
		if (obj == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.solar.TransferOptionEx objCore = new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx();
			objCore.m_lOperationType = obj.m_lOperationType;
			objCore.m_bToSolar = obj.m_bToSolar;
			objCore.m_bRecursive = obj.m_bRecursive;
			objCore.m_bTCodeScope = obj.m_bTCodeScope;
			objCore.m_bStructureName = obj.m_bStructureName;
			objCore.m_bStructureScope = obj.m_bStructureScope;
			objCore.m_bTCodeAdd = obj.m_bTCodeAdd;
			objCore.m_bTCodeDelete = obj.m_bTCodeDelete;
			objCore.m_bStructureAdd = obj.m_bStructureAdd;
			objCore.m_bStructureDelete = obj.m_bStructureDelete;
			objCore.m_bOutscopeDeleted = obj.m_bOutscopeDeleted;
			objCore.m_bRoleAdd = obj.m_bRoleAdd;
			objCore.m_bRoleDelete = obj.m_bRoleDelete;
			objCore.m_bRoleName = obj.m_bRoleName;
			objCore.m_lRoleKinds = obj.m_lRoleKinds;
			objCore.m_bTransferMasterData = obj.m_bTransferMasterData;
			objCore.m_bTransferDocumentation = obj.m_bTransferDocumentation;
			objCore.m_bTransferOrgUnits = obj.m_bTransferOrgUnits;
			objCore.m_bCreateWebLink = obj.m_bCreateWebLink;
			objCore.m_bDeleteWebLink = obj.m_bDeleteWebLink;
			objCore.m_sWebLinkPrefix = obj.m_sWebLinkPrefix;
			objCore.m_sWebLinkSuffix = obj.m_sWebLinkSuffix;
			objCore.m_bDeleteMasterData = obj.m_bDeleteMasterData;
			objCore.m_bDeleteDocumentation = obj.m_bDeleteDocumentation;
			objCore.m_bDeleteOrgUnits = obj.m_bDeleteOrgUnits;
			objCore.m_bDeleteSlave = obj.m_bDeleteSlave;
			// The document-type list is assigned, not converted or copied, so the new object and
			// the source share one list instance.
			objCore.m_listDocumentTypes = obj.m_listDocumentTypes;
			objCore.m_bKeywords = obj.m_bKeywords;
			objCore.m_bUsePredefinedContext = obj.m_bUsePredefinedContext;
			objCore.m_bUseSequence = obj.m_bUseSequence;
			objCore.m_bShortcutAdd = obj.m_bShortcutAdd;
			objCore.m_bShortcutDelete = obj.m_bShortcutDelete;
			objCore.m_bUseConfiguration = obj.m_bUseConfiguration;
			objCore.m_bUseSameWeblinkLevel = obj.m_bUseSameWeblinkLevel;
			objCore.m_bUseGeneralDocTabForWeblinks = obj.m_bUseGeneralDocTabForWeblinks;
			return objCore;
		}
	}

	/**
	 * Reverse of the overload above, with the same null rule and the same field set, and the
	 * document-type list is again shared rather than copied.
	 */
	public static TransferOptionEx convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionEx objCore)
	{
		if (objCore == null)
		{
			return null;
		}
		else
		{
			TransferOptionEx obj = new TransferOptionEx();
			obj.m_lOperationType = objCore.m_lOperationType;
			obj.m_bToSolar = objCore.m_bToSolar;
			obj.m_bRecursive = objCore.m_bRecursive;
			obj.m_bTCodeScope = objCore.m_bTCodeScope;
			obj.m_bStructureName = objCore.m_bStructureName;
			obj.m_bStructureScope = objCore.m_bStructureScope;
			obj.m_bTCodeAdd = objCore.m_bTCodeAdd;
			obj.m_bTCodeDelete = objCore.m_bTCodeDelete;
			obj.m_bStructureAdd = objCore.m_bStructureAdd;
			obj.m_bStructureDelete = objCore.m_bStructureDelete;
			obj.m_bOutscopeDeleted = objCore.m_bOutscopeDeleted;
			obj.m_bRoleAdd = objCore.m_bRoleAdd;
			obj.m_bRoleDelete = objCore.m_bRoleDelete;
			obj.m_bRoleName = objCore.m_bRoleName;
			obj.m_lRoleKinds = objCore.m_lRoleKinds;
			obj.m_bTransferMasterData = objCore.m_bTransferMasterData;
			obj.m_bTransferDocumentation = objCore.m_bTransferDocumentation;
			obj.m_bTransferOrgUnits = objCore.m_bTransferOrgUnits;
			obj.m_bCreateWebLink = objCore.m_bCreateWebLink;
			obj.m_bDeleteWebLink = objCore.m_bDeleteWebLink;
			obj.m_sWebLinkPrefix = objCore.m_sWebLinkPrefix;
			obj.m_sWebLinkSuffix = objCore.m_sWebLinkSuffix;
			obj.m_bDeleteMasterData = objCore.m_bDeleteMasterData;
			obj.m_bDeleteDocumentation = objCore.m_bDeleteDocumentation;
			obj.m_bDeleteOrgUnits = objCore.m_bDeleteOrgUnits;
			obj.m_bDeleteSlave = objCore.m_bDeleteSlave;
			obj.m_listDocumentTypes = objCore.m_listDocumentTypes;
			obj.m_bKeywords = objCore.m_bKeywords;
			obj.m_bUsePredefinedContext = objCore.m_bUsePredefinedContext;
			obj.m_bUseSequence = objCore.m_bUseSequence;
			obj.m_bShortcutAdd = objCore.m_bShortcutAdd;
			obj.m_bShortcutDelete = objCore.m_bShortcutDelete;
			obj.m_bUseConfiguration = objCore.m_bUseConfiguration;
			obj.m_bUseSameWeblinkLevel = objCore.m_bUseSameWeblinkLevel;
			obj.m_bUseGeneralDocTabForWeblinks = objCore.m_bUseGeneralDocTabForWeblinks;
			return obj;
		}
	}

	/**
	 * A null array gives an empty array, not null, while a null element stays null through the
	 * single-object overload; for example {a, null} becomes {a', null} with a' a new core object.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[] convert(TransferOptionEx[] objList)
	{
		if (objList == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[] objListCore = new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[objList.length];
			for (int i=0; i < objList.length; i++)
			{
				objListCore[i] = convert(objList[i]);
			}
			return objListCore;
		}
	}

	/**
	 * A null outer array gives an empty one, and a null row becomes an empty row because the array
	 * overload never returns null, so {null, {x}} becomes {{}, {x'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[][] convert(TransferOptionEx[][] objListList)
	{
		if (objListList == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[][] objListListCore = new com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[objListList.length][];
			for (int i=0; i < objListList.length; i++)
			{
				objListListCore[i] = convert(objListList[i]);
			}
			return objListListCore;
		}
	}

	/**
	 * Mirrors the array rule in the core-to-CORBA direction: null input yields a zero-length array
	 * and null elements stay null.
	 */
	public static TransferOptionEx[] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[] objListCore)
	{
		if (objListCore == null)
		{
			return new TransferOptionEx[0];
		}
		else
		{
			TransferOptionEx[] objList = new TransferOptionEx[objListCore.length];
			for (int i=0; i < objListCore.length; i++)
			{
				objList[i] = convert(objListCore[i]);
			}
			return objList;
		}
	}

	/**
	 * Same row handling as the other 2D overload, so null rows come back as zero-length arrays.
	 */
	public static TransferOptionEx[][] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionEx[][] objListListCore)
	{
		if (objListListCore == null)
		{
			return new TransferOptionEx[0][];
		}
		else
		{
			TransferOptionEx[][] objListList = new TransferOptionEx[objListListCore.length][];
			for (int i=0; i < objListListCore.length; i++)
			{
				objListList[i] = convert(objListListCore[i]);
			}
			return objListList;
		}
	}
}
