package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;

import java.util.Locale;
import java.util.Map;

/**
 * ISEObjectColumnMetaInfoSave = interface definition, that is used in the save
 * & load procedure for the object column ".ISEColumnMetaInfo"
 * 
 * 
 */
public interface ISEObjectColumnMetaInfoSave {

	/**
	 * Returns the object column identifier that is unique within the table.
	 * 
	 * @return The object column identifier.
	 */
	int getID();

	/**
	 * This is the column's position within the table, separate from the identifier returned by
	 * getID. Reordering columns changes positions while IDs stay fixed.
	 */
	int getPosition();

	/**
	 * Determines whether the column may be hidden.
	 * 
	 * @return true if the column may be hidden, false otherwise.
	 */
	boolean isHide();

	/**
	 * returns the names of column
	 * 
	 * @return Map, which maps locale to the name of this column
	 */
	Map<Locale, String> getNames();

	/**
	 * Returns all items of this column, ignoring the allow property.
	 * 
	 * @return An array containing all items of this column.
	 */
	ISEColumnBaseItemMetaInfo[] getAllColumnItemsIgnoreAllowProperty();
}
