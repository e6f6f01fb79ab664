package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * The interface for item type number managers. It provides for one method
 * mapping type numbers to unique identifiers of method extensions.
 */

public interface IItemTypeNumManager {

	/**
	 * Return the type number defined in a method extension that is mapped to
	 * the given item kind and item type
	 * 
	 * @param itemKind
	 *            one of the IItemKinds
	 * @param itemType
	 *            the item type
	 * @return the mapped method extension type number
	 */
	int getMappedMethodExtensionTypeNum(int itemKind, int itemType) throws AMethodException;

	/**
	 * Return the kind specific type number defined in a method extension that
	 * corresponds to the GUID of a method extension
	 * 
	 * @param guid
	 *            the GUID of the method extension
	 * @return the kind specific type number defined in a method extension that
	 *         corresponds to the GUID of a method extension
	 */
	int getTypeNum(IGUID guid);

	/**
	 * Return the GUID of a method extension that corresponds to the kind
	 * specific type number defined in a method extension
	 * 
	 * @param itemKind
	 *            one of the IItemKinds
	 * @param typeNum
	 *            the type of a method extension
	 * @return the GUID of a method extension that corresponds to the kind
	 *         specific type number defined in a method extension
	 */
	IGUID getGuid(int itemKind, int itemType, int typeNum);
	
	/**
	 * Get the GUID of passed method extension of specified item type and item kind.
	 * 
	 * @param nItemKind - the item kind of the element
	 * @param nTypeNum - the item type of the element
	 * @param nMethodExtTypeNum - the type number of method extension of element
	 * @param methodExtData - method extension data of method
	 * @return the GUID of passed method extension of specified item type and item kind
	 */
	IGUID getGuid(int nItemKind, int nTypeNum, int nMethodExtTypeNum, IMethodExtensionData methodExtData);

	/**
	 * Unlike getTypeNum(IGUID), this overload also takes the item kind and type and declares
	 * AMethodException, so callers must handle that exception.
	 */
	int getTypeNum(int itemKind, int itemType, IGUID gMethodExtension) throws AMethodException;

	/**
	 * Insert or update the item to the item with item kind and type, item type number mapping
	 */
	void insertOrUpdateMethodExtensionItem(int ikind, int itype, IGUID guid);

	/**
	 * Clean the MapItemKindItemType2Guid, which is an index structure.
	 * 
	 */
	void clearMapItemKindItemType2Guid();

}
