package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

import java.util.Locale;
import java.util.Map;

/**
 * ISEAttributeColumnMetaInfoSave - interface definition for save and load a
 * attribute column
 * 
 * 
 */
public interface ISEAttributeColumnMetaInfoSave {

	/**
	 * Returns the attribute column identifier that is unique within the table.
	 * 
	 * @return The attribute column identifier.
	 */
	int getID();

	/**
	 * This is the column's position within the table, kept apart from getID. The two need not
	 * match, and getTargetColumnNum refers to an ID, not a position.
	 */
	int getPosition();

	/**
	 * Returns the target attribute. This attribute is to be contained by an item of
	 * the related object column.
	 * 
	 * @return The target attribute.
	 */
	ISEAttributeMetaInfo getAllowedType();

	/**
	 * Determines whether the column may be hidden.
	 * 
	 * @return true if the column may be hidden, false otherwise.
	 */
	boolean isHide();

	/**
	 * Returns the id of the column which provides the target attribute.
	 * 
	 * @return The column id.
	 */
	int getTargetColumnNum();

	/**
	 * returns the names of this attribute column
	 * 
	 * @return
	 *                 name of this attribute column
	 */
	Map<Locale, String> getNames();

	/**
	 * @return objects the attribute is attached to
	 */
	ISEObjectMetaInfo[] getTargetObjectsIgnoreAllowProperty();
}
