/*
 * Static factory that turns a selection into the matching IAMItemInformation. The selection-based
 * methods first narrow the OIDs to one table through ASelectionHelper and return null when nothing
 * remains; they then switch on the item kind to pick a concrete class, and an unsupported kind
 * throws IllegalArgumentException. The other entry points cover whole-database listings, variant
 * GUIDs, model content, UML content and group attributes, and they do not apply that table filter.
 * Each private helper constructs exactly one concrete class.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.ASelectionHelper;

public class AInformationFactory
	implements IClassIDConstants
{
	public static IAMItemInformation getInformation(int itemKind, IOID[] source)
	{
		// Keeps only the OIDs whose table matches itemKind; for example, with 10005 only OIDs from
		// that kind's table survive. If the converter accepts an unsupported kind and nothing
		// matches, null is returned before the switch is reached.
		IOID[] sourceOIDList = ASelectionHelper.getSelectedItemArrayForItemKinds(source, itemKind);
		
		// An empty selection yields null rather than an information object, so callers must handle
		// null.
		if (null == sourceOIDList || 0 == sourceOIDList.length)
		{
			return null;
		}
		
		// Only these seven kinds are supported. The chosen class receives the filtered OIDs, not
		// the original array.
		switch (itemKind)
		{
			case 10003:
				return getGroupsIDInformation(sourceOIDList);
			case 10005:
				return getModelsIDInformation(sourceOIDList);
			case 10006:
				return getUserIDInformation(sourceOIDList);
			case 10007:
				return getUserGroupIDInformation(sourceOIDList);
			case 10008:
				return getCxnDefsIDInformation(sourceOIDList);
			case 10009:
				return getObjDefsIDInformation(sourceOIDList);
			case 10011:
				return getFSSIDInformation(sourceOIDList);
			default:
				throw new IllegalArgumentException();
		}
	}
	
	
	public static IAMItemInformation getCxnDefForObjDefInformation(IOID[] objDefOIDList)
	{
		// The input is filtered to kind 10009 whatever else it holds. The result is an
		// ACxnDefForObjDefAMInformation whose parameters carry those OIDs while its inherited
		// class ID is 10008.
		IOID[] sourceOIDList = ASelectionHelper.getSelectedItemArrayForItemKinds(objDefOIDList, 10009);
		
		if (null == sourceOIDList || 0 == sourceOIDList.length)
		{
			return null;
		}
		
		return getCxnDefForObjDefIDInformation(sourceOIDList);
	}
	
	
	public static IAMItemInformation getGroupContentInformation(int itemKind, IOID[] parentGroupOIDList)
	{
		// Parents are filtered to kind 10003, and itemKind only selects which content to describe.
		// An empty filter result returns null before itemKind is examined.
		IOID[] groupOIDList = ASelectionHelper.getSelectedItemArrayForItemKinds(parentGroupOIDList, 10003);
		
		if (null == groupOIDList || 0 == groupOIDList.length)
		{
			return null;
		}
		
		switch (itemKind)
		{
			case 10003:
				return getGroupsInGroupsIDInformation(groupOIDList);
			case 10005:
				return getModelsInGroupsIDInformation(groupOIDList);
			case 10009:
				return getObjDefsInGroupsIDInformation(groupOIDList);
			default:
				throw new IllegalArgumentException();
		}
	}
	
	
	public static IAMItemInformation getModelContentInformation(int itemKind, IOID[] modelOIDList)
	{
		// Unlike the selection methods above, the model OIDs are neither filtered nor checked for
		// empty input; the array goes unchanged into the information object.
		switch (itemKind)
		{
			case 10009:
				return getObjDefsInModelIDInformation(modelOIDList);
			case 10008:
				return getCxnDefsInModelIDInformation(modelOIDList);
			case 10021:
				return getExtCxnDefsInModelIDInformation(modelOIDList);
			default:
				throw new IllegalArgumentException();
		}
	}
	
	
	
	
	public static IAMItemInformation getDbInformation(int itemKind)
	{
		// Whole-database listings need no selection, so each object returned here is built with an
		// empty parameter array.
		switch (itemKind)
		{
			case 10006:
				return getDbUserIDInformation();
			case 10007:
				return getDbUserGroupIDInformation();
			case 10011:
				return getDbFSSIDInformation();
			default:
				throw new IllegalArgumentException();
		}
	}
	
	
	public static IAMItemInformation getVariantInformation(int itemKind, IGUID[] guidList)
	{
		// A null or empty GUID list gives null before itemKind is checked.
		if (null == guidList || 0 == guidList.length)
		{
			return null;
		}
		
		switch (itemKind)
		{
			case 10005:
				return getModelVariantIDInformation(guidList);
			case 10009:
				return getObjDefVariantIDInformation(guidList);
			default:
				throw new IllegalArgumentException();
		}
	}
	
	
	public static IAMItemInformation getUMLContentInformation(IOID[] selectedModels, IOID[] selectedObjDefs, IOID[] selectedCxnDefs, IOID[] selectedUFDs)
	{
		// All four arrays are passed on unchanged; none of them is filtered by kind.
		AUMLContentInformation result = new AUMLContentInformation(selectedModels, selectedObjDefs, selectedCxnDefs, selectedUFDs);
		return result;
	}
	
	
	public static IAMItemInformation getGroupAttributeInformation(IOID[] selectedGroups)
	{
		// No filtering and no empty check: the selection is wrapped exactly as given.
		IAMItemInformation result = new AGroupAttributeAMInformation(selectedGroups);
		return result;
	}
	
	
	private static IAMItemInformation getObjDefsInModelIDInformation(IOID[] modelOIDList)
	{
		return new AObjDefInModelAMInformation(modelOIDList);
	}
	
	private static IAMItemInformation getCxnDefsInModelIDInformation(IOID[] modelOIDList)
	{
		return new ACxnDefInModelAMInformation(modelOIDList);
	}	
	
	private static IAMItemInformation getExtCxnDefsInModelIDInformation(IOID[] modelOIDList)
	{
		return new AExtCxnDefInModelAMInformation(modelOIDList);
	}	
	
	private static IAMItemInformation getModelVariantIDInformation(IGUID[] guidList)
	{
		return new AModelVariantAMInformation(guidList);
	}
	
	
	private static IAMItemInformation getObjDefVariantIDInformation(IGUID[] guidList)
	{
		return new AObjDefVariantAMInformation(guidList);		
	}
	
	
	private static IAMItemInformation getDbUserIDInformation()
	{
		return new AAllUserAMInformation();
	}
	
	
	private static IAMItemInformation getDbUserGroupIDInformation()
	{
		return new AAllUserGroupAMInformation();
	}
	
	
	private static IAMItemInformation getDbFSSIDInformation()
	{
		return new AAllFontStyleSheetAMInformation();
	}
	
	
	private static IAMItemInformation getUserIDInformation(IOID[] userOIDList)
	{
		return new AUserAMInformation(userOIDList);
	}
	
	
	private static IAMItemInformation getUserGroupIDInformation(IOID[] userGroupOIDList)
	{
		return new AUserGroupAMInformation(userGroupOIDList);
	}
	
	
	private static IAMItemInformation getFSSIDInformation(IOID[] fssOIDList)
	{
		return new AFontStyleSheetAMInformation(fssOIDList);
	}
	

	private static IAMItemInformation getGroupsIDInformation(IOID[] groupOIDList)
	{
		return new AGroupAMInformation(groupOIDList);
	}
	
	
	/**
	 * Receives the OIDs that getInformation filtered to kind 10005.
	 */
	private static IAMItemInformation getModelsIDInformation(IOID[] parentGroupOIDList)
	{
		return new AModelAMInformation(parentGroupOIDList);
	}
	
	
	/**
	 * Receives the OIDs that getInformation filtered to kind 10009.
	 */
	private static IAMItemInformation getObjDefsIDInformation(IOID[] modelOIDList)
	{
		return new AObjDefAMInformation(modelOIDList);
	}
	
	/**
	 * Receives the OIDs that getInformation filtered to kind 10008.
	 */
	private static IAMItemInformation getCxnDefsIDInformation(IOID[] parentGroupOIDList)
	{
		return new ACxnDefAMInformation(parentGroupOIDList);
	}	
	
	/**
	 * Receives object definition OIDs filtered to kind 10009 by getCxnDefForObjDefInformation.
	 */
	private static IAMItemInformation getCxnDefForObjDefIDInformation(IOID[] modelOIDList)
	{
		return new ACxnDefForObjDefAMInformation(modelOIDList);
	}
	
	
	/**
	 * Receives group OIDs filtered to kind 10003 by getGroupContentInformation; the same holds for
	 * the two helpers below.
	 */
	private static IAMItemInformation getGroupsInGroupsIDInformation(IOID[] parentGroupOIDList)
	{
		return new AGroupInGroupAMInformation(parentGroupOIDList);
	}	
	
	private static IAMItemInformation getModelsInGroupsIDInformation(IOID[] parentGroupOIDList)
	{
		return new AModelInGroupAMInformation(parentGroupOIDList);
	}

	private static IAMItemInformation getObjDefsInGroupsIDInformation(IOID[] parentGroupOIDList)
	{
		return new AObjDefInGroupAMInformation(parentGroupOIDList);
	}
}
