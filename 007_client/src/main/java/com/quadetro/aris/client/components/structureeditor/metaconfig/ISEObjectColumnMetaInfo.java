package com.quadetro.aris.client.components.structureeditor.metaconfig;

/**
 * Items link parent objects through connections to children, and each item has an allowed flag.
 * The Ignore variants also return disallowed items. ASEMetaConfig sets symbol numbers, names and
 * brushes on the elements of getAllowedTypes; it relies on that array never being null.
 */
public interface ISEObjectColumnMetaInfo extends ISEColumnMetaInfo {

	/**
	 * get an array containing all assigned item meta informations
	 * can return empty array but never Null value!
	 * @return
	 */
	ISEColumnBaseItemMetaInfo[] getAllColumnItems();

	/**
	 * get an array containing all column items
	 * can return empty array but never Null value!
	 * @return
	 */
	ISEColumnItemMetaInfo[] getColumnItems();

	/**
	 * get an array containing all assigned item meta informations
	 * could be also allowed != standard
	 * can return empty array but never Null value!
	 * @return
	 */
	ISEColumnBaseItemMetaInfo[] getAllColumnItemsIgnoreAllowProperty();

	/**
	 * compare if a node belongs to this column
	 * @param nodeMI
	 * @return
	 */
	boolean isAllowed(ISENodeMetaInfo nodeMI);

	/**
	 * get an array of allowed meta information for full representation of
	 * model graphs. this contains all objects, which can be used in this
	 * column of the graph.
	 * can return empty array but never Null!
	 * @return
	 */
	ISEObjectMetaInfo[] getAllowedTypes();

	/**
	 * get an array of allowed child objects for parent/connection
	 * can return empty array but never Null!
	 * @param parentObjMetaInfo
	 * @param connectionType
	 * @return
	 */
	ISEObjectMetaInfo[] getAllowedChildren(ISEObjectMetaInfo parentObjMetaInfo,
			int connectionType);

	/**
	 * get the allowed but concerning satellite ISEColumnItemMetaInfo.
	 * @param objMetaInfo
	 * @param connectionType
	 * @return
	 * satellite meta info; null if not found
	 */
	ISEColumnItemMetaInfo getAllowedSatelliteItem(ISEObjectMetaInfo objMetaInfo, int connectionType);

	/**
	 * set the allowed state of a given column item
	 * @param item
	 * @param allowed
	 */
	void setItemAllowed(ISEColumnBaseItemMetaInfo item, boolean allowed);
    
	/**
	 * get the allowed state of an item
	 * @param item
	 * @return true if allowed; false otherwise
	 */
	boolean isItemAllowed(ISEColumnBaseItemMetaInfo item);

}
